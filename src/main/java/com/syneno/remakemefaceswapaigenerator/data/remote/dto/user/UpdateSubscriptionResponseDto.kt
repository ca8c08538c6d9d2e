/*
 * User may come at top level or under data; both stay nullable.
 */
package com.syneno.remakemefaceswapaigenerator.data.remote.dto.user

import com.syneno.remakemefaceswapaigenerator.data.remote.dto.auth.AuthUserDto

data class UpdateSubscriptionResponseDto(
    val user: AuthUserDto? = null,
    val data: UpdateSubscriptionDataDto? = null
)
