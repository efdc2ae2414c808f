@file:JvmName("f_2")

package m0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape(size dp) under its shrunk name (mangled JVM name). */
fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
