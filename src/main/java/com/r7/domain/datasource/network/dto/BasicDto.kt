/*
 * Gson holder for a nullable url field named url in JSON.
 */
package com.r7.domain.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class BasicDto(
    @SerializedName("url")
    val url: String?)
