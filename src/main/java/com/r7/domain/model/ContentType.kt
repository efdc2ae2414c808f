/*
 * Groups lowercase string constants that label kinds of content.
 */
package com.r7.domain.model

object ContentType {

    const val ARTICLE = "article"
    const val VIDEO = "video"
    const val EXTERNAL = "externalmedia"

    const val GALLERY = "gallery"
}
