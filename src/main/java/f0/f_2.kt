package f0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement under its shrunk name: spacedBy takes a Dp and has a mangled JVM name. */
object f_2 {
    /**
     * a and c both hold Arrangement.Top, Column's default vertical arrangement.
     */
    @JvmField
    val a: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    /** Arrangement.SpaceEvenly. */
    @JvmField
    val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly

    /** Arrangement.spacedBy(space dp). */
    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
