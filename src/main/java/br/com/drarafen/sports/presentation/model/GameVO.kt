/*
 * Holds one fixture as an immutable value, nesting a TeamVO for each side, a LeagueVO and a
 * StatusDisplayVO; urlGames alone may be null.
 */
package br.com.drarafen.sports.presentation.model

data class GameVO(
    val fixtureId: Long,
    val date: String,
    val status: String,
    val homeTeam: TeamVO,
    val awayTeam: TeamVO,
    val venueName: String,
    val league: LeagueVO,
    val urlGames: String?,
    val formattedDate: String,
    val shouldShowSubscribeButton: Boolean,
    val isLive: Boolean,
    val scoreDisplay: String,
    val statusDisplay: StatusDisplayVO
)
