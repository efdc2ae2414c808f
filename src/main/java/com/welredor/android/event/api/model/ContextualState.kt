/*
 * Holds the state GET response: cohorts, activations and contextual data, plus a
 * requiresSegmentation flag whose Kotlin default is false when the constructor omits it.
 */
package com.welredor.android.event.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContextualState(
    val cohorts: List<String>?,
    val activations: Map<String, List<String>>?,
    @Json(name = "contextual_data") val contextualData: Map<String, Any?>?,
    @Json(name = "requires_segmentation") val requiresSegmentation: Boolean = false
)
