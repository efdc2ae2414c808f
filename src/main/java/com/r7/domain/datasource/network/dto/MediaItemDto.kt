/*
 * Gson-mapped media entry of a layout group, carrying its title, link, section name and color,
 * optional image and media type; id and image take defaults only when built directly in Kotlin.
 */
package com.r7.domain.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class MediaItemDto(
    @SerializedName("resource_id")
    val id: String? = "",

    @SerializedName("title")
    val title: String,

    @SerializedName("url")
    val url: String,

    @SerializedName("section_name")
    val sectionName: String?,

    @SerializedName("section_color")
    val sectionColor: String?,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("type_media")
    val typeMedia: String
)
