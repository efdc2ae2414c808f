/*
 * League name and logo, both optional, with the property names as the JSON keys.
 */
package br.com.drarafen.sports.data.dto

import androidx.annotation.Keep

@Keep
data class LeagueDTO(
    val name: String? = null,
    val logo: String? = null,
)
