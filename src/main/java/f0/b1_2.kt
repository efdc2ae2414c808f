@file:JvmName("b1_2")

package f0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// foundation-layout PaddingKt under its shrunk name: its Dp functions have mangled JVM names. Sizes
// are in dp; a set bit of mask takes that argument's default (0), as the compiled $default calls did.

private fun Int.d(bit: Int, v: Float) = if (this and (1 shl bit) != 0) 0f else v

/** PaddingValues(horizontal, vertical). */
fun a(horizontal: Float, mask: Int): PaddingValues = PaddingValues(mask.d(0, horizontal).dp, 0.dp)

/** Modifier.padding(horizontal, vertical). */
fun e(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    m.padding(mask.d(0, horizontal).dp, mask.d(1, vertical).dp)

/** Modifier.padding(start, top, end, bottom). */
fun g(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    m.padding(mask.d(0, start).dp, mask.d(1, top).dp, mask.d(2, end).dp, mask.d(3, bottom).dp)

/** Modifier.padding(all). */
fun c(m: Modifier, all: Float): Modifier = m.padding(all.dp)

/** Modifier.padding(paddingValues). */
fun b(m: Modifier, values: PaddingValues): Modifier = m.padding(values)

/** PaddingValues(all). */
fun d(all: Float): PaddingValues = PaddingValues(all.dp)
