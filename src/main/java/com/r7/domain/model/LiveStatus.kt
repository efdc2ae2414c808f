/*
 * Holds whether live is enabled together with its URL.
 */
package com.r7.domain.model

data class LiveStatus(
    val enabled: Boolean,
    val liveUrl: String,
)
