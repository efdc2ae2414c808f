/*
 * Holds one news entry's title, optional image, section title and URL.
 */
package com.r7.domain.model

data class ArcNewsItem(
    val title: String,
    val image:String?,
    val sectionTitle:String,
    val url: String,
)
