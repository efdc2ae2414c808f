package com.r7.domain.model

import com.google.gson.annotations.SerializedName as a_2

/**
 * Each item maps from the JSON key "itens" through a_2, as all fields here do.
 */
class SnippetBase(@a_2("itens") val items: List<SnippetItem>) {
    /**
     * Recomputed (the first item, or null) on every access; nothing is cached.
     */
    val snippet get() = items.firstOrNull()
}
