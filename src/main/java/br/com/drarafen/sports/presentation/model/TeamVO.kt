/*
 * Holds one side of a GameVO; goals is nullable, so a null value stays distinct from zero.
 */
package br.com.drarafen.sports.presentation.model

data class TeamVO(
    val name: String,
    val logo: String,
    val country: String,
    val goals: Int?
)
