package com.syneno.remakemefaceswapaigenerator.data.remote.dto.auth

/**
 * Carries a required refreshToken, the same field name that AuthTokensResponseDto returns.
 */
data class RefreshTokenRequestDto(
    val refreshToken: String
)
