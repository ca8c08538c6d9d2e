/*
 * Flattens a nullable AuthUserDto together with the same accessToken and refreshToken fields that
 * AuthTokensResponseDto declares.
 */
package com.syneno.remakemefaceswapaigenerator.data.remote.dto.auth

import com.google.gson.annotations.SerializedName

data class LoginResponseDto(
    val user: AuthUserDto? = null,
    @SerializedName("accessToken")
    val accessToken: String? = null,
    @SerializedName("refreshToken")
    val refreshToken: String? = null
)
