package com.syneno.remakemefaceswapaigenerator.data.remote.dto.auth

import com.google.gson.annotations.SerializedName

/** User object returned by auth endpoints. */
data class AuthUserDto(
    val id: String? = null,
    val email: String? = null,
    val name: String? = null,
    @SerializedName("photoURL")
    val photoUrl: String? = null,
    val countCredits: Any? = null,
    val isSubscribe: Boolean? = null,
    val startSubscribe: String? = null,
    val endSubscribe: String? = null,
    val authProvider: String? = null,
    val isGuest: Boolean? = null
)
