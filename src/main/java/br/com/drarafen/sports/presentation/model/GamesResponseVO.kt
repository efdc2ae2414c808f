/*
 * Bundles GameVO items with a success flag and a source string; count is passed in separately, not
 * computed from games.
 */
package br.com.drarafen.sports.presentation.model

data class GamesResponseVO(
    val success: Boolean,
    val games: List<GameVO>,
    val count: Int,
    val source: String
)
