package com.r7.domain.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as a_2
import kotlinx.parcelize.Parcelize

/**
 * Đại diện cho một block nội dung trong bài viết.
 */
@Parcelize
data class ArticleContentItem(
    @a_2("article") val article: String = "",
    @a_2("url") val url: String = "",
) : Parcelable
