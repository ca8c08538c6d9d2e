/*
 * Holds an upload target URL, HTTP method, headers, content type and length, plus photoUrl.
 */
package com.syneno.remakemefaceswapaigenerator.data.remote.dto.user

data class UserPhotoUploadRequestDto(
    val uploadUrl: String,
    val photoUrl: String,
    val method: String,
    val uploadHeaders: Map<String, String>,
    val contentType: String,
    val contentLength: Int
)
