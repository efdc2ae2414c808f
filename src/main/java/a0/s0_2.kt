@file:JvmName("s0_2")

package a0

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** isSystemInDarkTheme() under its shrunk name (the app's copy takes no $changed argument). */
@Suppress("UNCHECKED_CAST")
fun l(composer: Composer): Boolean {
    var dark = false
    // The result leaves the composable body only through this captured local, read once invoke
    // returns.
    val body: @Composable () -> Unit = { dark = isSystemInDarkTheme() }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
    return dark
}
