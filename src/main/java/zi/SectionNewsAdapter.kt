package zi

import adapters.FavoritesAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import gi.RetryAdapter

/**
 * A section's news list (headline rows as in the favorites list); [retry] asks the loader set as
 * [onRetry] to load again, showing the last row asks [onLoadMore] for the next page, and [withRetry] adds a "try again" row after the list.
 */
class SectionNewsAdapter : FavoritesAdapter() {

    /**
     * While this is null, retry() does nothing.
     */
    var onRetry: (() -> Unit)? = null

    /** Asked for the next page when the last row is shown. */
    var onLoadMore: (() -> Unit)? = null

    override fun onBindViewHolder(holder: Holder, position: Int) {
        super.onBindViewHolder(holder, position)
        // This fires on every bind of the last row, so a rebind of that row asks for the next page
        // again.
        if (position == itemCount - 1) onLoadMore?.invoke()
    }

    fun retry() {
        onRetry?.invoke()
    }

    /**
     * The retry row follows the news rows, and each adapter keeps its own items.
     */
    fun withRetry(retryAdapter: RetryAdapter): RecyclerView.Adapter<*> = ConcatAdapter(this, retryAdapter)
}
