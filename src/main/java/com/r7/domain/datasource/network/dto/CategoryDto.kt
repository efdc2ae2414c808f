/*
 * Menu category parsed from the CMS, converted together with its sections into MenuCategory
 * models.
 */
package com.r7.domain.datasource.network.dto

import com.r7.domain.model.MenuCategory
import com.r7.domain.model.MenuCategorySection

data class CategoryDto(
    val name: String,
    val sections: List<SectionDto> = emptyList()
) {

    fun toModel(): MenuCategory {
        return MenuCategory(
            name = name,
            sections = sections.map(SectionDto::toModel)
        )
    }

    data class SectionDto(
        val id: String,
        val name: String?
    ) {
        /**
         * A null section name becomes an empty string; the id passes through unchanged.
         */
        fun toModel(): MenuCategorySection {
            return MenuCategorySection(
                id = id,
                name = name.orEmpty()
            )
        }
    }
}
