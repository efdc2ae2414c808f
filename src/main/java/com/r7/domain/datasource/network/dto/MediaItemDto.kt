package com.r7.domain.datasource.network.dto

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * resource_id defaults to an empty string, not null, when the key is missing.
 */
data class MediaItemDto(
    @JsonKey("resource_id")
    val id: String? = "",

    @JsonKey("title")
    val title: String,

    @JsonKey("url")
    val url: String,

    @JsonKey("section_name")
    val sectionName: String?,

    @JsonKey("section_color")
    val sectionColor: String?,

    @JsonKey("image")
    val image: String? = null,

    @JsonKey("type_media")
    val typeMedia: String
)
