@file:JvmName("t0_2")

package y

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

// animation-core InfiniteTransitionKt under its shrunk name.

/** rememberInfiniteTransition() (the app's copy takes a label mask and no $changed argument). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun c(mask: Int, composer: Composer): InfiniteTransition {
    // Set inside body, which runs during invoke, so it holds a value by the !! below. The caller
    // gives no $changed, so 0 is passed.
    var transition: InfiniteTransition? = null
    val body: @Composable () -> Unit = { transition = rememberInfiniteTransition() }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
    return transition!!
}

/** InfiniteTransition.animateFloat(initialValue, targetValue, spec). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun a(
    transition: InfiniteTransition, initialValue: Float, targetValue: Float, spec: InfiniteRepeatableSpec<*>,
    composer: Composer, changed: Int, mask: Int
): State<Float> {
    // The spec's type argument is not checked here, so it must animate Float.
    var state: State<Float>? = null
    val body: @Composable () -> Unit = {
        state = transition.animateFloat(initialValue, targetValue, spec as InfiniteRepeatableSpec<Float>)
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
    return state!!
}
