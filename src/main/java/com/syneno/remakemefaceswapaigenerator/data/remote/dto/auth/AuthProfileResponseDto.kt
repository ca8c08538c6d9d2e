/*
 * Wraps one optional user object, which stays null when the field is absent.
 */
package com.syneno.remakemefaceswapaigenerator.data.remote.dto.auth

data class AuthProfileResponseDto(
    val user: AuthUserDto? = null
)
