package com.r7.domain.datasource.network.dto

import json.JsonKey

/**
 * Basic is nullable, so callers must handle a missing basic entry.
 */
data class PromoItemsDto(
    @JsonKey("basic")
    val basic: BasicDto?
)
