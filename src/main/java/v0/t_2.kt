@file:JvmName("t_2")

package v0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Material3 Button(onClick, modifier, enabled, ..., content) under its shrunk name; bit 2 of mask keeps enabled's default. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun a(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
    content: Any, composer: Composer, changed: Int, mask: Int
) {
    // Only onClick, modifier, enabled and content reach Button, so shape, colors, elevation and
    // border always take Button's defaults. A set bit 4 means enabled was left out, so the button
    // is enabled.
    val body: @Composable () -> Unit = {
        Button(onClick, modifier ?: Modifier, mask and 4 != 0 || enabled, content = content.composableOf<@Composable RowScope.() -> Unit>())
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** Unchecked: a Kotlin function-type cast checks the arity, which a ComposableLambdaImpl fails. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any.composableOf(): T = this as T
