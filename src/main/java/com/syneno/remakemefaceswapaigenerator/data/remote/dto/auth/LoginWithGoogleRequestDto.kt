/*
 * Carries one required idToken string, so construction must always supply it.
 */
package com.syneno.remakemefaceswapaigenerator.data.remote.dto.auth

data class LoginWithGoogleRequestDto(
    val idToken: String
)
