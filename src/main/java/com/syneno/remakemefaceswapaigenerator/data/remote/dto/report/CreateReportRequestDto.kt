/*
 * Report request body: prompt, image URL, feature and creation time, all non-null strings.
 */
package com.syneno.remakemefaceswapaigenerator.data.remote.dto.report

data class CreateReportRequestDto(
    val prompt: String,
    val imageUrl: String,
    val feature: String,
    val createdAt: String
)
