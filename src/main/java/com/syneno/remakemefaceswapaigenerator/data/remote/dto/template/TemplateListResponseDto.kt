/*
 * Holds a response's two template lists plus untyped data; absent keys stay null.
 */
package com.syneno.remakemefaceswapaigenerator.data.remote.dto.template

data class TemplateListResponseDto(
    val templates: List<TemplateItemDto>? = null,
    val trendingTemplates: List<TemplateItemDto>? = null,
    val data: Any? = null
)
