/*
 * A team in a game; goals is the only nullable field, so an absent score is null, not zero.
 */
package br.com.drarafen.sports.data.dto

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class TeamDTO(
    @SerializedName("name")
    val name: String,
    @SerializedName("logo")
    val logo: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("goals")
    val goals: Int?,
)
