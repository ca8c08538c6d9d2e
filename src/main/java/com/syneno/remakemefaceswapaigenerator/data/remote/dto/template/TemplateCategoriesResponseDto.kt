/*
 * Wraps a categories response; either the typed list or untyped data may be null.
 */
package com.syneno.remakemefaceswapaigenerator.data.remote.dto.template

data class TemplateCategoriesResponseDto(
    val categories: List<TemplateCategoryDto>? = null,
    val data: Any? = null
)
