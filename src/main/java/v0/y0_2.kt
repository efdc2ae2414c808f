@file:JvmName("y0_2")

package v0

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Material3 Icon(imageVector, contentDescription, modifier, tint) (mangled JVM name); tint is a packed long. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun b(icon: z1.d_2, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) {
    // tint is always passed. Icon draws untinted when the packed value is Color.Unspecified.
    val body: @Composable () -> Unit = {
        Icon(icon.v, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
