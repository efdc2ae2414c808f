package store

import com.r7.domain.model.Headline

/** Puts the favorites read by a FavoritesStore's loader into that store. */
class LoadCallback(private val store: FavoritesStore) : (List<Headline>) -> Unit {
    override fun invoke(favorites: List<Headline>) {
        // Replaces the whole list rather than adding to it.
        store.favorites = favorites
    }
}
