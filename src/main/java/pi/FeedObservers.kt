package pi

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.r7.domain.model.Headline
import com.r7.domain.model.HomeItemLayout
import com.r7.feature.home.home.TabHomeFragment
import com.r7.r7.R
import logging.AppLog
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** The shimmer shows until the feed has groups. */
class FeedStateObserver(private val fragment: TabHomeFragment) : Observer<List<HomeItemLayout>> {
    override fun onChanged(value: List<HomeItemLayout>) {
        // With no view (before it is created or after it is destroyed) the value is dropped; the
        // next value redraws the shimmer.
        val shimmer = fragment.view?.findViewById<ShimmerFrameLayout>(R.id.shimmer) ?: return
        // The feed starts as an empty list, and a failed load leaves it empty, so the shimmer runs
        // until some load brings groups.
        if (value.isEmpty()) {
            shimmer.visibility = android.view.View.VISIBLE
            shimmer.startShimmer()
        } else {
            // The animation is stopped before the view is hidden so it does not keep running while
            // gone.
            shimmer.stopShimmer()
            shimmer.visibility = android.view.View.GONE
        }
    }
}

/** The feed's headlines go into its list, under their groups. */
class HeadlinesObserver(private val fragment: TabHomeFragment) : Observer<List<Headline>> {
    override fun onChanged(value: List<Headline>) {
        val list = fragment.view?.findViewById<RecyclerView>(R.id.home_news_list) ?: return
        // The observed headlines are not used: the groups are read from the view model's current
        // feed, so the list always gets whole groups.
        val groups = fragment.getViewModel<HomeViewModel>().includeItems
        (list.adapter as? ConcatAdapter)?.adapters?.filterIsInstance<FeedAdapter>()?.firstOrNull()?.submit(groups)
    }
}

/** The pull-to-refresh spinner follows the feed's loading. */
class ProgressObserver(private val fragment: TabHomeFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // Dropped while the fragment has no view.
        fragment.view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.isRefreshing = value
    }
}

/** The sections known to the app (for the feed's "see all" links); logged as they arrive. */
class SectionsObserver(private val fragment: TabHomeFragment) : Observer<List<com.r7.domain.model.Section>> {
    override fun onChanged(value: List<com.r7.domain.model.Section>) {
        // Only the count is logged; the sections are not kept here.
        AppLog.debug("Home ${fragment.screenName}: ${value.size} sections")
    }
}
