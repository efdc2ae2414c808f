package com.r7.domain.datasource.network.dto

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Name may be null when the payload omits or nulls it.
 */
data class PrimarySectionDto(
    @JsonKey("name")
    val name: String?
)
