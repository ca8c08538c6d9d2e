/*
 * Request body whose single field gives the content type to upload.
 */
package com.syneno.remakemefaceswapaigenerator.data.remote.dto.user

data class ProfilePhotoPresignRequestDto(
    val contentType: String
)
