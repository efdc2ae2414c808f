package zi

import adapters.FavoritesAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import gi.RetryAdapter

/**
 * A section's news list (headline rows as in the favorites list); [retry] asks the loader set as
 * [onRetry] to load again, and [withRetry] adds a "try again" row after the list.
 */
class SectionNewsAdapter : FavoritesAdapter() {

    var onRetry: (() -> Unit)? = null

    fun retry() {
        onRetry?.invoke()
    }

    fun withRetry(retryAdapter: RetryAdapter): RecyclerView.Adapter<*> = ConcatAdapter(this, retryAdapter)
}
