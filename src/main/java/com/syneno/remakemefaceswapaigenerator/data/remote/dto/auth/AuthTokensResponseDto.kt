package com.syneno.remakemefaceswapaigenerator.data.remote.dto.auth

import com.google.gson.annotations.SerializedName

/** Access and refresh token payload. */
data class AuthTokensResponseDto(
    @SerializedName("accessToken")
    val accessToken: String? = null,
    @SerializedName("refreshToken")
    val refreshToken: String? = null
)
