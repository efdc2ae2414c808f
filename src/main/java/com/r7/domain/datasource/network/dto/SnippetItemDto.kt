/*
 * Gson-mapped snippet item whose text fields give the ads and enabled flags and the logo and video
 * URLs.
 */
package com.r7.domain.datasource.network.dto

import com.google.gson.annotations.SerializedName

import java.util.Locale

data class SnippetItemDto(
        @SerializedName("ads-ativo")
        val adsEnabled: String,

        @SerializedName("ativo")
        val enabled: String,

        @SerializedName("logo")
        val logoUrl: String,

        @SerializedName("url")
        val videoUrl: String
) {
    /**
     * Matching ignores case, so "Yes" or "SIM" counts as enabled, and any other value is false.
     */
    fun isEnabled(): Boolean = listOf("sim", "yes", "si", "yep").contains(enabled.lowercase(Locale.getDefault()))
}
