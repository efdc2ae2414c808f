package com.r7.domain.datasource.network.dto

import json.JsonKey

/**
 * Name may be null when the payload omits or nulls it.
 */
data class PrimarySectionDto(
    @JsonKey("name")
    val name: String?
)
