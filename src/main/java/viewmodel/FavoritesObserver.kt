package viewmodel

import adapters.FavoritesAdapter
import androidx.lifecycle.Observer
import com.r7.domain.model.Headline
import com.r7.feature.home.favorites.TabFavoritesFragment

/** Shows the favorites in the tab's list. */
class FavoritesObserver(private val fragment: TabFavoritesFragment) : Observer<List<Headline>> {
    /**
     * Does nothing while the list has no FavoritesAdapter, for example before one is set.
     */
    override fun onChanged(value: List<Headline>) {
        (fragment.binding.favoritesList.adapter as? FavoritesAdapter)?.submit(value)
    }
}
