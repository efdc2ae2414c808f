package com.r7.domain.datasource.network.dto

import com.google.gson.annotations.SerializedName as JsonKey

import java.util.Locale

data class SnippetItemDto(
        @JsonKey("ads-ativo")
        val adsEnabled: String,

        @JsonKey("ativo")
        val enabled: String,

        @JsonKey("logo")
        val logoUrl: String,

        @JsonKey("url")
        val videoUrl: String
) {
    /**
     * Matching is case-insensitive against four affirmative words; any other value, including
     * empty, means disabled.
     */
    fun isEnabled(): Boolean = listOf("sim", "yes", "si", "yep").contains(enabled.lowercase(Locale.getDefault()))
}
