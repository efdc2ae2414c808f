/*
 * Gson model of one game, mapping snake_case JSON keys to properties.
 */
package br.com.drarafen.sports.data.dto

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class GameDTO(
    @SerializedName("fixture_id")
    val fixtureId: Long,
    @SerializedName("date")
    val date: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("home_team")
    val homeTeam: TeamDTO,
    @SerializedName("away_team")
    val awayTeam: TeamDTO,
    @SerializedName("venue_name")
    val venueName: String,
    @SerializedName("league")
    val league: LeagueDTO,
    @SerializedName("url_games")
    val urlGames: String? = null,
)
