@file:JvmName("q1_2")

package f0

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// foundation-layout SizeKt under its shrunk name: its Dp functions have mangled JVM names.

/** Modifier.fillMaxWidth(). */
@JvmField
val a: Modifier = Modifier.fillMaxWidth()

/** Modifier.height(dp). */
fun b(m: Modifier, height: Float): Modifier = m.height(height.dp)

/** Modifier.size(width, height) in dp. */
fun e(m: Modifier, width: Float, height: Float): Modifier = m.size(width.dp, height.dp)

/** Modifier.fillMaxSize(). */
@JvmField
val c: Modifier = Modifier.fillMaxSize()

/** Modifier.size(size) in dp. */
fun d(m: Modifier, size: Float): Modifier = m.size(size.dp)

/** Modifier.width(width) in dp. */
fun g(m: Modifier, width: Float): Modifier = m.width(width.dp)
