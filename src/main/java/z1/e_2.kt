package z1

import androidx.compose.ui.graphics.vector.PathNode

/** PathBuilder under its shrunk name: collects the path's nodes in a, one method per path command. */
class e_2 {
    /**
     * Public and mutable: the path is whatever this list holds when read, in command order.
     * Relative commands depend on the node before them.
     */
    @JvmField
    val a = ArrayList<g_2>()

    private fun add(node: PathNode) { a.add(g_2(node)) }

    /** close(). */
    fun a() = add(PathNode.Close)

    /** curveTo. */
    fun b(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = add(PathNode.CurveTo(x1, y1, x2, y2, x3, y3))

    /** curveToRelative. */
    fun c(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        add(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))

    /** horizontalLineTo. */
    fun d(x: Float) = add(PathNode.HorizontalTo(x))

    /** horizontalLineToRelative. */
    fun e(dx: Float) = add(PathNode.RelativeHorizontalTo(dx))

    /** lineTo. */
    fun f(x: Float, y: Float) = add(PathNode.LineTo(x, y))

    /** lineToRelative. */
    fun g(dx: Float, dy: Float) = add(PathNode.RelativeLineTo(dx, dy))

    /** moveTo. */
    fun h(x: Float, y: Float) = add(PathNode.MoveTo(x, y))

    /** reflectiveCurveToRelative. */
    fun i(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = add(PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2))

    /** verticalLineToRelative. */
    fun j(dy: Float) = add(PathNode.RelativeVerticalTo(dy))
}
