/*
 * Wraps an optional user object nested under a response's data key.
 */
package com.syneno.remakemefaceswapaigenerator.data.remote.dto.user

import com.syneno.remakemefaceswapaigenerator.data.remote.dto.auth.AuthUserDto

data class UpdateSubscriptionDataDto(
    val user: AuthUserDto? = null
)
