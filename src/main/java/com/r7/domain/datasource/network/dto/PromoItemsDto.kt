/*
 * Gson-mapped wrapper for promo items, holding one optional basic entry.
 */
package com.r7.domain.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class PromoItemsDto(
    @SerializedName("basic")
    val basic: BasicDto?
)
