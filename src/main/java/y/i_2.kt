@file:JvmName("i_2")

package y

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/** animateFloatAsState(target, spec, label) under its shrunk name. */
@Suppress("UNCHECKED_CAST")
fun b(target: Float, spec: AnimationSpec<*>, label: String, composer: Composer): State<Float> {
    var state: State<Float>? = null
    // The spec's type argument is not checked here, so it must be a spec of Float.
    val body: @Composable () -> Unit = { state = animateFloatAsState(target, spec.typed(), label = label) }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
    return state!!
}
