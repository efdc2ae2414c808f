@file:JvmName("x1_2")

package x

import androidx.compose.animation.animateColorAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import t1.w0_2

/**
 * animateColorAsState(target) under its shrunk name (mangled JVM name): the animated color as a
 * state of t1.w0_2 (its packed value), as the decompiled chip reads it.
 */
@Suppress("UNCHECKED_CAST")
fun a(target: Long, spec: Any?, composer: Composer, changed: Int, mask: Int): State<w0_2> {
    // Set inside content, which runs during invoke, so it is assigned before the !!. Keying
    // remember on the animated state keeps one derived state across recompositions.
    var result: State<w0_2>? = null
    val content: @androidx.compose.runtime.Composable () -> Unit = {
        val animated = animateColorAsState(Color(target.toULong()), label = "color")
        result = remember(animated) { derivedStateOf { w0_2(animated.value.value.toLong()) } }
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
    return result!!
}
