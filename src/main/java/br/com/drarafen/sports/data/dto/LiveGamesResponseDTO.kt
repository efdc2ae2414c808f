package br.com.drarafen.sports.data.dto

import com.google.gson.annotations.SerializedName as JsonKey

data class LiveGamesResponseDTO(
    @JsonKey("success")
    val success: Boolean,
    @JsonKey("lastUpdated")
    val lastUpdated: String,
    @JsonKey("count")
    val count: Int,
    @JsonKey("games")
    val games: List<GameDTO>,
)
