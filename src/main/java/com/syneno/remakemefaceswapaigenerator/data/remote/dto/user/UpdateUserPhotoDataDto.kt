/*
 * Wraps an optional user object, null when the JSON omits it.
 */
package com.syneno.remakemefaceswapaigenerator.data.remote.dto.user

import com.syneno.remakemefaceswapaigenerator.data.remote.dto.auth.AuthUserDto

data class UpdateUserPhotoDataDto(
    val user: AuthUserDto? = null
)
