/*
 * Gson-mapped primary section of a taxonomy, holding only its optional name.
 */
package com.r7.domain.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class PrimarySectionDto(
    @SerializedName("name")
    val name: String?
)
