/*
 * Pairs an interest's id and title with a path string.
 */
package com.r7.domain.model

data class Interest(
    val id: String,
    val title: String,
    val path: String
)
