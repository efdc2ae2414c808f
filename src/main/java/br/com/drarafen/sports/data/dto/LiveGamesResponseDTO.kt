/*
 * Envelope for live games on a date, reusing GameDTO; lastUpdated is kept as an unparsed string.
 */
package br.com.drarafen.sports.data.dto

import com.google.gson.annotations.SerializedName

data class LiveGamesResponseDTO(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("lastUpdated")
    val lastUpdated: String,
    @SerializedName("count")
    val count: Int,
    @SerializedName("games")
    val games: List<GameDTO>,
)
