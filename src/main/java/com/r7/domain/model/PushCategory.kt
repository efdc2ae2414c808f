/*
 * Wraps a single category name, so equality follows that name alone.
 */
package com.r7.domain.model

data class PushCategory(val name: String)
