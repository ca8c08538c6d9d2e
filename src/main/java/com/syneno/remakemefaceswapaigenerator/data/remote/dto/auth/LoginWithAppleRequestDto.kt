/*
 * Carries a single required identityToken string, non-null and without a default.
 */
package com.syneno.remakemefaceswapaigenerator.data.remote.dto.auth

data class LoginWithAppleRequestDto(
    val identityToken: String
)
