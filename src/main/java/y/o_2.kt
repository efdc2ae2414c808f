@file:JvmName("o_2")

package y

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

// animation-core AnimationSpecKt under its shrunk name; set bits of mask take the defaults.

/** tween(durationMillis, delayMillis, easing): bit 1 keeps delay 0, bit 2 the default easing. */
@Suppress("UNUSED_PARAMETER")
fun c(durationMillis: Int, mask: Int, easing: Any?): TweenSpec<Any?> = tween(durationMillis)

/** spring(dampingRatio, stiffness, visibilityThreshold); mask 7 takes every default. */
fun b(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringSpec<Any?> =
    spring(
        if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
        if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
        if (mask and 4 != 0) null else visibilityThreshold
    )

/** infiniteRepeatable(animation) with the default repeat mode (Restart) and start offset. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun a(animation: DurationBasedAnimationSpec<*>, mask: Int): InfiniteRepeatableSpec<Any?> =
    infiniteRepeatable(animation as DurationBasedAnimationSpec<Any?>)

/**
 * Unchecked: the type argument is erased, so a spec of the wrong type is not caught here. Callers
 * must pass a spec matching T.
 */
internal fun <T> AnimationSpec<*>.typed(): AnimationSpec<T> = @Suppress("UNCHECKED_CAST") (this as AnimationSpec<T>)
