package e9

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.r7.feature.home.home.TabHomeFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import pi.HomeViewModel

/** Pull to refresh on the home feed: the feed is loaded again. */
class RefreshListener(private val fragment: TabHomeFragment) : SwipeRefreshLayout.OnRefreshListener {
    /**
     * getViewModel gives the fragment's existing HomeViewModel, so the feed on screen reloads.
     */
    override fun onRefresh() = fragment.getViewModel<HomeViewModel>().load()
}
