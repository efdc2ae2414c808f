/*
 * Holds one interest section whose checked state can change after creation.
 */
package com.r7.domain.model

data class InterestSection(
    val id: String,
    val title: String,
    var isChecked: Boolean = false,
)
