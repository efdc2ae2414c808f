/*
 * Gson-mapped layout group from the network, with its type, optional group and section fields, and
 * the media items it contains.
 */
package com.r7.domain.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class LayoutGroupDto(
    @SerializedName("group")
    val group: String?,

    @SerializedName("section_id")
    val sectionId: String? = null,

    @SerializedName("section_color")
    val sectionColor: String? = null,

    @SerializedName("type")
    val type: String,

    @SerializedName("medias")
    val medias: List<MediaItemDto>
)
