/*
 * Describes one template, with its category, image, prompt, title and a loosely typed peoples
 * list.
 */
package com.syneno.remakemefaceswapaigenerator.data.remote.dto.template

import com.google.gson.annotations.SerializedName

data class TemplateDataDto(
    @field:SerializedName("id", alternate = ["_id"])
    val id: String? = null,
    val category: String? = null,
    val imageUrl: String? = null,
    val prompt: String? = null,
    val title: String? = null,
    @field:SerializedName("peoples")
    val peoples: List<Any>? = null
)
