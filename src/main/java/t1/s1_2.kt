package t1

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** RectangleShapeKt under its shrunk name: a = RectangleShape. */
object s1_2 {
    /**
     * A static final field holding the RectangleShape instance itself.
     */
    @JvmField
    val a: Shape = RectangleShape
}
