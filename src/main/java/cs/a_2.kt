@file:JvmName("a_2")

package cs

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale

/** Modifier.scale(scale) under its shrunk name. */
fun b(m: Modifier, scale: Float): Modifier = m.scale(scale)
