/*
 * Identifies one menu section by its id and name.
 */
package com.r7.domain.model

data class MenuCategorySection(
    val id: String,
    val name: String
)
