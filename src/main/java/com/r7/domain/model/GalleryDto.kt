package com.r7.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field defaults to an empty value, so a payload missing any key still builds a gallery;
 * callers see blank strings and an empty content list rather than null.
 */
@Parcelize
data class GalleryDto(
    @JsonKey("subtitle") val subtitle: String = "",
    @JsonKey("shortened_url") val shortenedUrl: String = "",
    @JsonKey("created_at") val createdAt: String = "",
    @JsonKey("cover_r7app") val coverRApp: String = "",
    @JsonKey("first_published_at") val firstPublishedAt: String = "",
    @JsonKey("canonical_section_name_t") val sectionName: String = "",
    @JsonKey("section_color") val sectionColor: String = "",
    @JsonKey("title") val title: String = "",
    @JsonKey("content") val content: List<GalleryContentItem> = emptyList(),
    @JsonKey("url") val url: String = ""
) : Parcelable
