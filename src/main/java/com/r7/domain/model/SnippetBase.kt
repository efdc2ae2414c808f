package com.r7.domain.model

import bk.a_2
import bo.y_2

/**
 * Each item maps from the JSON key "itens" through a_2, as all fields here do.
 */
class SnippetBase(@a_2("itens") val items: List<SnippetItem>) {
    /**
     * Recomputed through y_2.P on every access; nothing is cached.
     */
    val snippet get() = y_2.P(items)
}
