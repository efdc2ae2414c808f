package ej

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import base.ViewBinding
import com.r7.r7.R

/** The views of layout fragment_gallery_detail: the photo pager and the caption's bottom sheet. */
class GalleryDetailBinding(
    override val root: CoordinatorLayout,
    val pager: ViewPager2,
    val bottomsheet: LinearLayout,
    val title: TextView,
    val caption: TextView,
    val seeMore: TextView,
) : ViewBinding {
    companion object {
        /**
         * The top view must be a CoordinatorLayout. Each id must also match its declared type,
         * such as TextView for title, caption and see_more, or the cast throws.
         */
        fun bind(view: View) = GalleryDetailBinding(
            view as CoordinatorLayout,
            ViewCompat.requireViewById(view, R.id.pager),
            ViewCompat.requireViewById(view, R.id.bottomsheet),
            ViewCompat.requireViewById(view, R.id.title),
            ViewCompat.requireViewById(view, R.id.caption),
            ViewCompat.requireViewById(view, R.id.see_more),
        )
    }
}
