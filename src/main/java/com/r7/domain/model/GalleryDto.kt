/*
 * Holds one gallery read from JSON under the listed Gson field names: its titles, section name and
 * colour, publish times, links and content items. It is Parcelable, so it can be passed inside a
 * bundle.
 */
package com.r7.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a GalleryDto can be built with no arguments; its strings are
 * then empty and its content list is empty.
 */
@Parcelize
data class GalleryDto(
    @SerializedName("subtitle") val subtitle: String = "",
    @SerializedName("shortened_url") val shortenedUrl: String = "",
    @SerializedName("created_at") val createdAt: String = "",
    @SerializedName("cover_r7app") val coverRApp: String = "",
    @SerializedName("first_published_at") val firstPublishedAt: String = "",
    @SerializedName("canonical_section_name_t") val sectionName: String = "",
    @SerializedName("section_color") val sectionColor: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("content") val content: List<GalleryContentItem> = emptyList(),
    @SerializedName("url") val url: String = ""
) : Parcelable
