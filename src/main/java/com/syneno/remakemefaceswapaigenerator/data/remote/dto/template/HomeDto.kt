package com.syneno.remakemefaceswapaigenerator.data.remote.dto.template

import com.google.gson.annotations.SerializedName

/**
 * The home screen's payload: categories and the primary and secondary template rows.
 */
data class HomeDto(
    @SerializedName("primaryTemplates")
    val primaryTemplates: List<TemplateItemDto>? = null,
    @SerializedName("categories")
    val categories: List<TemplateCategoryDto>? = null,
    @SerializedName("secondaryTemplates")
    val secondaryTemplates: List<TemplateItemDto>? = null
)
