/*
 * Carries GameVO items with lastUpdated in place of a source; count is passed in separately, not
 * computed from games.
 */
package br.com.drarafen.sports.presentation.model

data class LiveGamesResponseVO(
    val success: Boolean,
    val lastUpdated: String,
    val count: Int,
    val games: List<GameVO>
)
