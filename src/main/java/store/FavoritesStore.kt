package store

import bookmarks.BookmarkManager
import com.r7.domain.model.Headline

/**
 * The favorites kept for the tab: [loader] reads the bookmarks that [request] asks for, and the
 * [LoadCallback] puts them in [favorites].
 */
class FavoritesStore(private val bookmarks: BookmarkManager) {

    /** Which bookmarks to read: at most [limit] of them. */
    data class Request(val limit: Int)

    /**
     * At most MAX_FAVORITES (200) bookmarks are read.
     */
    val request = Request(limit = MAX_FAVORITES)

    val loader = Loader()

    var favorites: List<Headline> = emptyList()
        /**
         * The internal setter lets LoadCallback, in the same module, assign the list.
         */
        internal set

    inner class Loader {
        /**
         * Synchronous: the callback runs before load returns. take keeps the first bookmarks in
         * their order.
         */
        fun load(request: Request, callback: LoadCallback) = callback(bookmarks.bookmarks().take(request.limit))
    }

    companion object {
        const val MAX_FAVORITES = 200
    }
}
