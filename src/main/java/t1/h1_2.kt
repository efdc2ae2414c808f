@file:JvmName("h1_2")

package t1

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer

/** Modifier.graphicsLayer(scaleX, scaleY, alpha, ...) under its shrunk name; set bits of mask take the defaults (1). */
@Suppress("UNUSED_PARAMETER")
fun c(m: Modifier, scaleX: Float, scaleY: Float, alpha: Float, shape: Shape?, mask: Int): Modifier =
    m.graphicsLayer(
        scaleX = if (mask and 1 != 0) 1f else scaleX,
        scaleY = if (mask and 2 != 0) 1f else scaleY,
        alpha = if (mask and 4 != 0) 1f else alpha
    )
