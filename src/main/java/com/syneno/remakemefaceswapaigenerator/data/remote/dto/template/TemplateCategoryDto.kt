/*
 * Describes one template category whose id, name and image URL may each be null.
 */
package com.syneno.remakemefaceswapaigenerator.data.remote.dto.template

import com.google.gson.annotations.SerializedName

data class TemplateCategoryDto(
    @field:SerializedName("id", alternate = ["_id"])
    val id: String? = null,
    val name: String? = null,
    val imageUrl: String? = null
)
