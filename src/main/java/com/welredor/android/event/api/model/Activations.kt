/*
 * Holds two optional string lists read from the snake_case JSON keys, with a Moshi-generated
 * adapter.
 */
package com.welredor.android.event.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Activations(

    @Json(name = "target_dfp")
    val targetDfp: List<String>?,

    @Json(name = "appnexus_adserver")
    val appnexusAdserver: List<String>?
)
