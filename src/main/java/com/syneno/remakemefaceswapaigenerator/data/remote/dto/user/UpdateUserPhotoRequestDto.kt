/*
 * Request body that Gson sends with the photo URL under key photoURL.
 */
package com.syneno.remakemefaceswapaigenerator.data.remote.dto.user

import com.google.gson.annotations.SerializedName

data class UpdateUserPhotoRequestDto(
    @SerializedName("photoURL")
    val photoUrl: String
)
