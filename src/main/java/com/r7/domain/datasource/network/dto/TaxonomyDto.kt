/*
 * Gson-mapped taxonomy holding an optional primary section, read from the primary_section key.
 */
package com.r7.domain.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class TaxonomyDto(
    @SerializedName("primary_section")
    val primarySection: PrimarySectionDto?
)
