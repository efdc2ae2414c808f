/*
 * Pairs status text with an animation flag; each GameVO carries one.
 */
package br.com.drarafen.sports.presentation.model

data class StatusDisplayVO(
    val text: String,
    val isAnimated: Boolean
)
