/*
 * Immutable value grouping a link's title, content type, URL and category.
 */
package com.r7.domain.model

data class ShareLink(val title: String, val contentType: String, val url: String, val category: String)
