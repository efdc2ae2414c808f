@file:JvmName("j0_2")

package x

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.IntSize

/**
 * AnimatedVisibility under its shrunk name (its transitions take IntSize/Alignment value classes):
 * the content fades and expands in, and shrinks out with a spring of stiffness 400 that stops at a
 * size of one pixel, as the sections screen's selected-category row was built.
 */
@Suppress("UNCHECKED_CAST")
fun c(visible: Boolean, content: Any, composer: Composer, changed: Int) {
    // The visibilityThreshold of IntSize(1, 1) ends the shrink once both sides are within a pixel
    // of the target, rather than animating sub-pixel sizes. The exit only shrinks and does not
    // fade.
    val body: @Composable () -> Unit = {
        AnimatedVisibility(
            visible, enter = fadeIn() + expandVertically(),
            exit = shrinkVertically(spring(stiffness = 400f, visibilityThreshold = IntSize(1, 1))),
            content = content.composableOf()
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** Unchecked: a Kotlin function-type cast checks the arity, which a ComposableLambdaImpl fails. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any.composableOf(): T = this as T
