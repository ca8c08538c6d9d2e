/*
 * Describes one template entry read by Gson; every field is nullable with a null default, and the
 * id is read from either "id" or "_id".
 */
package com.syneno.remakemefaceswapaigenerator.data.remote.dto.template

import com.google.gson.annotations.SerializedName

data class TemplateItemDto(
    val template: TemplateDataDto? = null,
    val order: Int? = null,
    @SerializedName(value = "id", alternate = ["_id"])
    val id: String? = null,
    val category: String? = null,
    val imageUrl: String? = null,
    val prompt: String? = null,
    val title: String? = null,
    val peoples: List<Any>? = null
)
