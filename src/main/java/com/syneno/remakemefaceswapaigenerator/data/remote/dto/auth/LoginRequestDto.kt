/*
 * Pairs an email with a password, both required non-null strings.
 */
package com.syneno.remakemefaceswapaigenerator.data.remote.dto.auth

data class LoginRequestDto(
    val email: String,
    val password: String
)
