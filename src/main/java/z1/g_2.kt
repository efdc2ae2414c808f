package z1

import androidx.compose.ui.graphics.vector.PathNode

/** PathNode under its shrunk name: the real node; h_2 = ReflectiveCurveTo, s_2 = VerticalTo. */
open class g_2(@JvmField val node: PathNode) {
    /**
     * Each subclass only wraps the node its name stands for and adds no data of its own.
     */
    class h_2(x1: Float, y1: Float, x2: Float, y2: Float) : g_2(PathNode.ReflectiveCurveTo(x1, y1, x2, y2))

    /**
     * An absolute vertical line: x is kept and y becomes [y].
     */
    class s_2(y: Float) : g_2(PathNode.VerticalTo(y))
}
