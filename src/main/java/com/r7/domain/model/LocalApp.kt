/*
 * Describes an app entry by icon resource, package name, URL and name.
 */
package com.r7.domain.model

data class LocalApp(
    val iconRes: Int,
    val packageName: String,
    val url: String,
    val name: String
)
