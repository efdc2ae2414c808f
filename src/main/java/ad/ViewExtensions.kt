package ad

import android.view.View
import views.ViewUtils

/** Shows this view (the extension form of [ViewUtils.show]). */
fun View.show() = ViewUtils.show(this)

/** Hides this view (the extension form of [ViewUtils.hide]). */
fun View.hide() = ViewUtils.hide(this)
