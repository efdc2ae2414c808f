/*
 * Gson holder for the basic headline text, which may be null.
 */
package com.r7.domain.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class HeadlinesDto(
    @SerializedName("basic")
    val basic: String?
)
