/*
 * Models a news headline read from JSON, plus two helpers: one gives its type for analytics, the
 * other tells whether it has a usable cover image.
 */
package com.r7.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class Headline(
    val id: String,
    val title: String = "",
    val type: String? = null,
    val url: String? = null,
    @SerializedName("cover_image") val image: String? = null,
    @SerializedName("canonical_section_name_t") val sectionName: String = "",
    @SerializedName("section_color") val sectionColor: String? = null,
    @SerializedName("section_ids_mv_s") val sectionIds: List<String>? = null,
    @SerializedName("first_published_at") val publishedDate: String? = null,

    @Transient
    val isCategoryTagHidden: Boolean = true
) : Parcelable {

    /**
     * Returns the type, or an empty string when type is null.
     */
    fun analyticsContentType(): String = type.orEmpty()
}

/**
 * True when image is null, blank, or equal to the placeholder constant below.
 */
fun Headline.hasNoImage(): Boolean =
    image == null || image == DEFAULT_NOIMAGE_R7_URL || (image?.isBlank() ?: true)

const val DEFAULT_NOIMAGE_R7_URL = "http://img.media.example/images/2015/08/19/7u6qok2pao_um9mi0wgr_file"
