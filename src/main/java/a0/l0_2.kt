@file:JvmName("l0_2")

package a0

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Modifier.clickable(enabled, onClick) under its shrunk name; bit 0 of mask keeps enabled's default (true). */
fun b(m: Modifier, enabled: Boolean, onClick: () -> Unit, mask: Int): Modifier =
    m.clickable(enabled = mask and 1 != 0 || enabled, onClick = onClick)
