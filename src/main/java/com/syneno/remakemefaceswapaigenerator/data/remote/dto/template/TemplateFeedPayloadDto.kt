/*
 * Groups categories with trending and recent template lists; any list is null when absent.
 */
package com.syneno.remakemefaceswapaigenerator.data.remote.dto.template

data class TemplateFeedPayloadDto(
    val categories: List<TemplateCategoryDto>? = null,
    val trendingTemplates: List<TemplateItemDto>? = null,
    val recentTemplates: List<TemplateItemDto>? = null
)
