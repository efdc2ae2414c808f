package br.com.drarafen.sports.data.dto

import com.google.gson.annotations.SerializedName as JsonKey

data class GamesResponseDTO(
    @JsonKey("success")
    val success: Boolean,
    @JsonKey("games")
    val games: List<GameDTO>,
    @JsonKey("count")
    val count: Int,
    @JsonKey("source")
    val source: String,
)
