package com.r7.domain.model

/** Ảnh bìa của bài viết: ưu tiên coverRApp, sau đó coverImage, nếu không có thì trả về chuỗi rỗng */
fun ArticleDto.getImage(): String? = when {
    // Blank counts as absent, so an empty coverRApp falls through to coverImage.
    !coverRApp.isNullOrEmpty() -> coverRApp
    !coverImage.isNullOrEmpty() -> coverImage
    else -> ""
}
