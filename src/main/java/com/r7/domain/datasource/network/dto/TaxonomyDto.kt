package com.r7.domain.datasource.network.dto

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Primary section may be absent, so it stays nullable.
 */
data class TaxonomyDto(
    @JsonKey("primary_section")
    val primarySection: PrimarySectionDto?
)
