/*
 * Gson-mapped entry whose two flags stay raw strings, alongside logo and video URLs.
 */
package com.r7.domain.model

import com.google.gson.annotations.SerializedName as a_2

data class SnippetItem(
    @a_2("ads-ativo") val adsEnabled: String,
    @a_2("ativo") val enabled: String,
    @a_2("logo") val logoUrl: String,
    @a_2("url") val videoUrl: String,
)
