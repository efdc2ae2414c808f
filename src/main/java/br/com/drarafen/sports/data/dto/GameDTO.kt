package br.com.drarafen.sports.data.dto

import com.google.gson.annotations.SerializedName as JsonKey
import androidx.annotation.Keep as Serialized

@Serialized
data class GameDTO(
    @JsonKey("fixture_id")
    val fixtureId: Long,
    @JsonKey("date")
    val date: String,
    @JsonKey("status")
    val status: String,
    @JsonKey("home_team")
    val homeTeam: TeamDTO,
    @JsonKey("away_team")
    val awayTeam: TeamDTO,
    @JsonKey("venue_name")
    val venueName: String,
    @JsonKey("league")
    val league: LeagueDTO,
    @JsonKey("url_games")
    val urlGames: String? = null,
)
