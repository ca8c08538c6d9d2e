/*
 * Carries the feed either nested under data or as the same lists at top level.
 */
package com.syneno.remakemefaceswapaigenerator.data.remote.dto.template

data class TemplateFeedResponseDto(
    val data: TemplateFeedPayloadDto? = null,
    val categories: List<TemplateCategoryDto>? = null,
    val trendingTemplates: List<TemplateItemDto>? = null,
    val recentTemplates: List<TemplateItemDto>? = null
)
