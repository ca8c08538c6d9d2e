/*
 * Holds a nullable deviceId and name, each defaulting to null.
 */
package com.syneno.remakemefaceswapaigenerator.data.remote.dto.auth

data class LoginGuestRequestDto(
    val deviceId: String? = null,
    val name: String? = null
)
