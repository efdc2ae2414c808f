/*
 * Envelope for the all-games response; count is read from JSON, not computed from games.
 */
package br.com.drarafen.sports.data.dto

import com.google.gson.annotations.SerializedName

data class GamesResponseDTO(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("games")
    val games: List<GameDTO>,
    @SerializedName("count")
    val count: Int,
    @SerializedName("source")
    val source: String,
)
