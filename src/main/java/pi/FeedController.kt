package pi

import adapters.FavoritesAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.r7.feature.home.home.TabHomeFragment
import gi.RetryAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Drives the home feed's list: its headline rows plus a "try again" row ([createAdapter]),
 * (re)loading through the screen's HomeViewModel, redrawing the groups that changed and showing
 * the retry row after a failed load.
 */
class FeedController {

    val headlines = FavoritesAdapter()

    private var retry: RetryAdapter? = null
    private var viewModel: HomeViewModel? = null

    fun createAdapter(retryAdapter: RetryAdapter): RecyclerView.Adapter<*> {
        retry = retryAdapter
        return ConcatAdapter(headlines, retryAdapter)
    }

    fun reload() {
        viewModel?.load()
    }

    /** Binds to the fragment's view model, loads the feed, and redraws each group that changes. */
    suspend fun observe(fragment: TabHomeFragment) {
        val model = fragment.getViewModel<HomeViewModel>()
        viewModel = model
        if (model.includeItems.isEmpty()) model.load()
        model.changedItems.flow.collect { position ->
            val before = model.includeItems.take(position).sumOf { it.headlines.size }
            val count = model.includeItems.getOrNull(position)?.headlines?.size ?: 0
            if (count > 0) headlines.notifyItemRangeChanged(before, count)
        }
    }

    /** Shows the retry row while the last load failed. */
    suspend fun collectLoadState(fragment: TabHomeFragment) {
        fragment.getViewModel<HomeViewModel>().error.collect { error -> retry?.visible = error != null }
    }
}
