/*
 * Describes one gallery image with its title, subtitle, author and position, read from the
 * snake_case JSON keys named on each field.
 */
package com.r7.domain.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as a_2
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class GalleryContentItem(
    @a_2("image_url") val imageUrl: String = "",
    @a_2("author") val author: String? = "",
    @a_2("subtitle") val subtitle: String = "",
    @a_2("position") val position: Int = 0,
    @a_2("title") val title: String = "",
) : Parcelable
