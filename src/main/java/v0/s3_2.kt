@file:JvmName("s3_2")

package v0

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// Material3 Surface (mangled JVM names) under its shrunk name. Colors are packed longs; a set bit of
// mask takes that parameter's default (compiled numbering), a contentColor default follows the color.

@Composable
private fun content(color: Long, contentColor: Long, given: Boolean): Color =
    if (given) Color(contentColor.toULong()) else contentColorFor(Color(color.toULong()))

/**
 * Only an a0.e0_2 becomes a border: its a is the width in dp and b.a the packed color. A null or
 * any other value draws no border.
 */
private fun border(border: Any?): BorderStroke? = (border as? a0.e0_2)?.let { BorderStroke(it.a.dp, Color(it.b.a.toULong())) }

/** Surface(modifier, shape, color, contentColor, elevation, border, content). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun a(
    modifier: Modifier?, shape: Shape, color: Long, contentColor: Long, elevation: Float, border: Any?, body: Any,
    composer: Composer, changed: Int, mask: Int
) {
    // Bit 8 of mask is contentColor's. When it is set, the content color is worked out from color.
    // A null modifier becomes the plain Modifier.
    val call: @Composable () -> Unit = {
        Surface(
            modifier ?: Modifier, shape, Color(color.toULong()), content(color, contentColor, mask and 8 == 0),
            tonalElevation = elevation.dp, border = border(border), content = body.composableOf<@Composable () -> Unit>()
        )
    }
    (call as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** Clickable Surface(onClick, modifier, enabled, shape, color, contentColor, shadowElevation, border, content). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun b(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape, color: Long, contentColor: Long,
    shadowElevation: Float, border: Any?, body: Any, composer: Composer, changed: Int, mask: Int
) {
    // A set bit 4 means enabled was left out, so the surface is enabled (the default). A set bit
    // 32 means contentColor was left out and follows color.
    val call: @Composable () -> Unit = {
        Surface(
            onClick, modifier ?: Modifier, mask and 4 != 0 || enabled, shape, Color(color.toULong()),
            content(color, contentColor, mask and 32 == 0), shadowElevation = shadowElevation.dp, border = border(border),
            content = body.composableOf<@Composable () -> Unit>()
        )
    }
    (call as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** Unchecked: a Kotlin function-type cast checks the arity, which a ComposableLambdaImpl fails. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any.composableOf(): T = this as T
