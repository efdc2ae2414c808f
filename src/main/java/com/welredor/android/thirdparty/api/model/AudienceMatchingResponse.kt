/*
 * Audience-matching reply: a required map from strings to string lists.
 */
package com.welredor.android.thirdparty.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AudienceMatchingResponse(
    val items: Map<String, List<String>>
)
