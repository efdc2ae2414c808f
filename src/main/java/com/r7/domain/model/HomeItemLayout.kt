/*
 * Groups headlines for one home screen block, with an integer layout type and optional section
 * details.
 */
package com.r7.domain.model

data class HomeItemLayout(
    val type: Int,
    val headlines: List<Headline>,
    val sectionId: String? = null,
    val sectionColor: String? = null,
    val name: String? = null,
)
