/*
 * Photo update response; user and data both default to null when absent.
 */
package com.syneno.remakemefaceswapaigenerator.data.remote.dto.user

import com.syneno.remakemefaceswapaigenerator.data.remote.dto.auth.AuthUserDto

data class UpdateUserPhotoResponseDto(
    val user: AuthUserDto? = null,
    val data: UpdateUserPhotoDataDto? = null
)
