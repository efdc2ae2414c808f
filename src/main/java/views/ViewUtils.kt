package views

import android.content.res.Resources
import android.view.View
import kotlin.math.roundToInt

/** Small view helpers: density-independent sizes and showing/hiding. */
object ViewUtils {
    /** [value] dp in pixels of the device's screen. */
    fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density).roundToInt()

    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    /**
     * GONE rather than INVISIBLE, so a hidden view takes no space in the layout.
     */
    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
