/*
 * Holds the access and refresh token strings; neither is nullable.
 */
package com.syneno.remakemefaceswapaigenerator.domain.model

data class AuthTokens(
    val accessToken: String,
    val refreshToken: String
)
