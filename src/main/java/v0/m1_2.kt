@file:JvmName("m1_2")

package v0

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Material3 CircularProgressIndicator (mangled JVM name) under its shrunk name: modifier, color
 * (packed long), strokeWidth, trackColor, strokeCap, gapSize; set bits of mask take the defaults
 * (bit 1: the theme color).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun a(
    modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
    composer: Composer, changed: Int, mask: Int
) {
    // Mask value 2 (bit 1) gives the theme's default color; otherwise the given packed color is
    // used. Only modifier and color reach the indicator.
    val body: @Composable () -> Unit = {
        if (mask and 2 != 0) CircularProgressIndicator(modifier ?: Modifier)
        else CircularProgressIndicator(modifier ?: Modifier, Color(color.toULong()))
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
