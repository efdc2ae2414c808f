package web

import android.view.View
import android.view.WindowInsets

/** Pads a view's top by the status bar, for screens drawn edge to edge. */
class InsetsListener : View.OnApplyWindowInsetsListener {
    @Suppress("DEPRECATION")
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        // Replaces the top padding on each pass, so repeated insets don't add up; the other sides
        // keep theirs.
        view.setPadding(view.paddingLeft, insets.systemWindowInsetTop, view.paddingRight, view.paddingBottom)
        // The insets are returned unconsumed, so children still receive them.
        return insets
    }
}
