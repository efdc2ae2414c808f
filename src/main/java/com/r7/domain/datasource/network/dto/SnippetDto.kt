/*
 * Maps a snippet response to a LiveStatus, using only the first item's enabled flag and video URL.
 */
package com.r7.domain.datasource.network.dto

import com.google.gson.annotations.SerializedName

import com.r7.domain.model.LiveStatus

class SnippetDto(
        @SerializedName("itens")
        val items: List<SnippetItemDto>
) {
    fun toModel(): LiveStatus {
        // An empty item list throws IllegalArgumentException.
        val firstSnippet = items.firstOrNull() ?: throw IllegalArgumentException()
        return LiveStatus(
                enabled = firstSnippet.isEnabled(),
                liveUrl = firstSnippet.videoUrl
        )
    }
}
