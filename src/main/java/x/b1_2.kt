@file:JvmName("b1_2")

package x

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// animation EnterExitTransitionKt / AnimatedVisibilityKt under the shrunk names the games screens call.

/** fadeIn(animationSpec) (initialAlpha default). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun b(mask: Int, spec: Any): EnterTransition = fadeIn(spec as FiniteAnimationSpec<Float>)

/** fadeOut(animationSpec) (targetAlpha default). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun c(mask: Int, spec: Any): ExitTransition = fadeOut(spec as FiniteAnimationSpec<Float>)

/** AnimatedVisibility(visible, modifier, enter, exit, label, content) under its shrunk name. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun a(
    visible: Boolean, modifier: Modifier?, enter: EnterTransition, exit: ExitTransition, label: String?, content: Any,
    composer: Composer, changed: Int
) {
    // A null label becomes "AnimatedVisibility" and a null modifier becomes Modifier. The lambda
    // is invoked with changed 0, so it compares its inputs itself.
    val body: @Composable () -> Unit = {
        AnimatedVisibility(
            visible, modifier ?: Modifier, enter, exit, label ?: "AnimatedVisibility",
            content.composableOf<@Composable AnimatedVisibilityScope.() -> Unit>()
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** Unchecked: a Kotlin function-type cast checks the arity, which a ComposableLambdaImpl fails. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any.composableOf(): T = this as T
