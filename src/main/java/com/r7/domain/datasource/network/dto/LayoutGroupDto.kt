package com.r7.domain.datasource.network.dto

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Only type and medias are required; group may be null and section fields default to null when
 * absent.
 */
data class LayoutGroupDto(
    @JsonKey("group")
    val group: String?,

    @JsonKey("section_id")
    val sectionId: String? = null,

    @JsonKey("section_color")
    val sectionColor: String? = null,

    @JsonKey("type")
    val type: String,

    @JsonKey("medias")
    val medias: List<MediaItemDto>
)
