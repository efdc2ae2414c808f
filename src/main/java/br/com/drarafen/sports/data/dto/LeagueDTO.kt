package br.com.drarafen.sports.data.dto

import androidx.annotation.Keep as Serialized

@Serialized
data class LeagueDTO(
    val name: String? = null,
    val logo: String? = null,
)
