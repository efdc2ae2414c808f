package br.com.drarafen.sports.data.dto

import json.JsonKey
import serialization.Serialized

@Serialized
data class TeamDTO(
    @JsonKey("name")
    val name: String,
    @JsonKey("logo")
    val logo: String,
    @JsonKey("country")
    val country: String,
    @JsonKey("goals")
    val goals: Int?,
)
