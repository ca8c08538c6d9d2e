/*
 * Pairs a signed-in user with their access and refresh tokens.
 */
package com.syneno.remakemefaceswapaigenerator.domain.model

data class AuthSession(
    val user: AuthUser,
    val tokens: AuthTokens
)
