/*
 * Groups a section's id, title, integer color, URL and list of interests.
 */
package com.r7.domain.model

data class SectionCategory(
    val id: String,
    val title: String,
    val color: Int,
    val url: String,
    val interests: List<Interest>
)
