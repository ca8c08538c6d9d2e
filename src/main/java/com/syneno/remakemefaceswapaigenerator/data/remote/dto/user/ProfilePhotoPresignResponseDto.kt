/*
 * Accepts several response shapes: uploadUrl and uploadURL, and photoURL and photoUrl, are read as
 * separate JSON keys, and every field is nullable, so absent keys leave nulls.
 */
package com.syneno.remakemefaceswapaigenerator.data.remote.dto.user

import com.google.gson.annotations.SerializedName

data class ProfilePhotoPresignResponseDto(
    val data: Map<String, Any?>? = null,
    val uploadUrl: String? = null,
    @SerializedName("uploadURL")
    val uploadURL: String? = null,
    val url: String? = null,
    @SerializedName("photoURL")
    val photoURL: String? = null,
    val photoUrl: String? = null,
    val method: String? = null,
    val uploadHeaders: Map<String, String>? = null,
    val expiresIn: Int? = null,
    val key: String? = null
)
