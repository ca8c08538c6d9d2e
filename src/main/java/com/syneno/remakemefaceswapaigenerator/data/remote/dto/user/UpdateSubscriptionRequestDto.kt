/*
 * Request body whose single required data field is one plain string.
 */
package com.syneno.remakemefaceswapaigenerator.data.remote.dto.user

data class UpdateSubscriptionRequestDto(
    val data: String
)
