/*
 * Holds the registration fields sent as JSON; photoUrl goes out under the key photoURL.
 */
package com.syneno.remakemefaceswapaigenerator.data.remote.dto.auth

import com.google.gson.annotations.SerializedName

data class RegisterRequestDto(
    val email: String,
    val password: String,
    val name: String? = null,
    @SerializedName("photoURL")
    val photoUrl: String? = null
)
