package ej

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import base.ViewBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.r7.r7.R

/** The views of layout fragment_tab_home: the feed (pull to refresh) and its loading shimmer. */
class FragmentTabHomeBinding(
    override val root: FrameLayout,
    val swipeRefresh: SwipeRefreshLayout,
    val homeNewsList: RecyclerView,
    val shimmer: ShimmerFrameLayout,
) : ViewBinding {
    companion object {
        /**
         * With attachToParent true, inflate returns parent rather than the layout, and bind then
         * treats parent as the root FrameLayout.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.fragment_tab_home, parent, attachToParent))

        /**
         * There is no separate root alias here. swipe_refresh, home_news_list and shimmer must all
         * exist, or requireViewById throws.
         */
        fun bind(view: View) = FragmentTabHomeBinding(
            view as FrameLayout,
            ViewCompat.requireViewById(view, R.id.swipe_refresh),
            ViewCompat.requireViewById(view, R.id.home_news_list),
            ViewCompat.requireViewById(view, R.id.shimmer),
        )
    }
}
