package br.com.drarafen.sports.data.dto

import com.google.gson.annotations.SerializedName as JsonKey
import androidx.annotation.Keep as Serialized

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
