/*
 * Groups a named menu category with its ordered list of sections.
 */
package com.r7.domain.model

data class MenuCategory(
    val name: String,
    val sections: List<MenuCategorySection>
)
