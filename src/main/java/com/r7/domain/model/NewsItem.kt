/*
 * Holds one news entry's id, title, image URL, section name, date and type.
 */
package com.r7.domain.model

data class NewsItem(
    val id: String,
    val title: String,
    val imageUrl: String,
    val sectionName: String,
    val dateMillis: Long,
    val type: String,
)
