package z1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * ImageVector under its shrunk name (its Builder takes Dp and Color values): the built vector v. The
 * decompiled screens build the material icons they draw with a_2 and the path builder e_2.
 */
class d_2(@JvmField val v: ImageVector) {
    /** ImageVector.Builder(name, width dp, height dp, viewport width/height); tint and blend mode keep their defaults. */
    @Suppress("UNUSED_PARAMETER")
    class a_2(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int
    ) {
        /**
         * defaultWidth and defaultHeight become dp, while the viewport stays in the plain units
         * the path coordinates use. tintColor and tintBlendMode are not passed.
         */
        private val builder =
            ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

        /** build(). */
        fun b(): d_2 = d_2(builder.build())

        companion object {
            /** addPath(nodes) filled with the solid color fill. */
            @JvmStatic
            fun a(builder: a_2, nodes: List<g_2>, fill: t1.z1_2) {
                // Paths are drawn in the order they are added, later over earlier. The packed fill
                // becomes one SolidColor.
                builder.builder.addPath(nodes.map { it.node }, fill = SolidColor(Color(fill.a.toULong())))
            }
        }
    }
}
