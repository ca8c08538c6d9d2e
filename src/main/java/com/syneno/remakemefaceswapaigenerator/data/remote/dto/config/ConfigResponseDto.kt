/*
 * Holds a remote config response carrying its payload as one string, empty when absent.
 */
package com.syneno.remakemefaceswapaigenerator.data.remote.dto.config

data class ConfigResponseDto(
    val data: String = ""
)
