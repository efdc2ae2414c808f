package t1

import androidx.compose.ui.graphics.Color

// ui-graphics Color members whose JVM names are mangled; colors travel as their packed long values.

fun black(): Long = Color.Black.value.toLong()

fun white(): Long = Color.White.value.toLong()

fun transparent(): Long = Color.Transparent.value.toLong()

/**
 * Equal packed values mean the same color in the same color space.
 */
fun colorEquals(first: Long, second: Long): Boolean = first == second

/**
 * toULong keeps the bits, so the packed long round-trips into a Color.
 */
fun colorToString(value: Long): String = Color(value.toULong()).toString()
