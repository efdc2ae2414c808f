/*
 * Holds a league's name and logo as two non-null strings; each GameVO nests one.
 */
package br.com.drarafen.sports.presentation.model

data class LeagueVO(
    val name: String,
    val logo: String
)
