package scrolling

import androidx.core.widget.NestedScrollView

/** Passes a NestedScrollView's scroll changes to [callback] as (view, new y, old y). */
class ScrollChangeAdapter(private val callback: (NestedScrollView, Int, Int) -> Unit) :
    NestedScrollView.OnScrollChangeListener {
    /**
     * The horizontal offsets are dropped. With new y minus old y, a positive value means scrolling
     * down.
     */
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) =
        callback(v, scrollY, oldScrollY)
}
