package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import bookmarks.BookmarkManager
import com.r7.domain.model.Headline

/** The favorites tab's state: the bookmarked headlines, read again by [loadFavorites]. */
class FavoritesViewModel(private val bookmarks: BookmarkManager) : ViewModel() {

    /**
     * Starts as an empty list, so observers see no favorites until loadFavorites runs.
     */
    private val mutableFavorites = MutableLiveData<List<Headline>>(emptyList())
    val favorites: LiveData<List<Headline>> get() = mutableFavorites

    /**
     * This assigns value, so it must be called on the main thread.
     */
    fun loadFavorites() {
        mutableFavorites.value = bookmarks.bookmarks()
    }
}
