/*
 * Domain user profile: only id is required, while every other field is nullable and may be
 * missing.
 */
package com.syneno.remakemefaceswapaigenerator.domain.model

data class AuthUser(
    val id: String,
    val email: String?,
    val name: String?,
    val photoUrl: String?,
    val countCredits: Int?,
    val isSubscribe: Boolean?,
    val startSubscribe: String?,
    val endSubscribe: String?,
    val authProvider: String?,
    val isGuest: Boolean?
)
