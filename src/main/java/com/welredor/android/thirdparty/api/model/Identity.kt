/*
 * One identity: a tag and an id, both required non-null strings.
 */
package com.welredor.android.thirdparty.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Identity(
    val tag: String,
    val id: String
)
