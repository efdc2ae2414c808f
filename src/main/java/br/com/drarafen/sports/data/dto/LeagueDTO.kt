package br.com.drarafen.sports.data.dto

import serialization.Serialized

@Serialized
data class LeagueDTO(
    val name: String? = null,
    val logo: String? = null,
)
