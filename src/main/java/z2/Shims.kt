package z2

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

// ui-text font calls whose JVM names are mangled by FontStyle parameters.

/** A resource font of the given weight (normal when null) in the normal style. */
fun font(resId: Int, weight: FontWeight?): Font = Font(resId, weight ?: FontWeight.Normal)
