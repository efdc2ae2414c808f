package com.r7.domain.datasource.network.dto

import json.JsonKey

/**
 * Primary section may be absent, so it stays nullable.
 */
data class TaxonomyDto(
    @JsonKey("primary_section")
    val primarySection: PrimarySectionDto?
)
