/*
 * POST body for audience matching, holding the identities list to send.
 */
package com.welredor.android.thirdparty.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AudienceMatchingRequestBody(
    val identities: List<Identity>
)
