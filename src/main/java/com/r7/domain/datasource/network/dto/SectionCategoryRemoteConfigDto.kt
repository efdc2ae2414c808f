/*
 * Converts a section category read from remote config, along with its interests, into the domain
 * SectionCategory.
 */
package com.r7.domain.datasource.network.dto

import android.graphics.Color

import com.r7.domain.model.SectionCategory

data class SectionCategoryRemoteConfigDto(
        val id: String,
        val title: String,
        val color: String,
        val url: String,
        val interests: List<InterestRemoteConfigDto>
) {
    /**
     * Color.parseColor turns text like #FF0000 into a color int and throws
     * IllegalArgumentException on text it cannot parse.
     */
    fun toModel(): SectionCategory = SectionCategory(
            id = id,
            title = title,
            color = Color.parseColor(color),
            url = url,
            interests = interests.map { it.toModel() }
    )
}
