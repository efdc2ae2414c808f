/*
 * Interest entry whose toModel passes id, title and path straight into an Interest.
 */
package com.r7.domain.datasource.network.dto

import com.r7.domain.model.Interest

data class InterestRemoteConfigDto(
    val id: String,
    val title: String,
    val path: String
) {
    fun toModel() = Interest(id, title, path)
}
