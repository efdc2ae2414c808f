package com.r7.domain.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as a_2
import kotlinx.parcelize.Parcelize

/**
 * Domain model — đại diện một bài viết R7.
 */
@Parcelize
data class ArticleDto(
    /**
     * JSON: created_at
     */
    @a_2("created_at") val createdAt: String = "",
    @a_2("title") val title: String,
    @a_2("content") val content: List<ArticleContentItem>?,
    @a_2("url") val url: String = "",
    @a_2("subtitle") val subtitle: String,
    @a_2("content_r7app") val contentRApp: String = "",
    @a_2("cover_r7app") val coverRApp: String? = null,
    @a_2("cover_image") val coverImage: String? = "",
    @a_2("shortened_url") val shortenedUrl: String? = "",
    @a_2("first_published_at") val firstPublishedAt: String = "",
    @a_2("canonical_section_name_t") val sectionApiTitle: String = "",
    @a_2("section_color") val sectionColor: String,
    @a_2("author") val author: String? = null,
    @a_2("section_id") var sectionId: String? = null
) : Parcelable
