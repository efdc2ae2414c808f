/*
 * Fragment tab listing the user's favorites in a divided RecyclerView. It asks the view model to
 * load favorites on every onStart and whenever a sticky BookmarksChangedEvent arrives. The view
 * model's LiveData is observed into the adapter's host through FavoritesObserver, tied to the view
 * lifecycle. A lifecycle observer connects the fragment to EventBus, and the injected
 * FavoritesStore starts its own loader with a callback bound to the store. Title and path are
 * fixed strings handed to the base fragment.
 */
package com.r7.feature.home.favorites

import adapters.FavoritesAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import base.BaseFragment
import binding.FavoritesBinding
import com.r7.r7.R
import com.r7.util.lifecycle.EventBusLifecycleAwareObserver
import events.BookmarksChangedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import store.FavoritesStore
import store.LoadCallback
import viewmodel.FavoritesObserver
import viewmodel.FavoritesViewModel

class TabFavoritesFragment : BaseFragment(R.layout.fragment_tab_favorites) {

    /**
     * Assigned in onViewCreated, so it must not be touched before the view exists.
     */
    lateinit var binding: FavoritesBinding

    private val viewModel: FavoritesViewModel by viewModel()

    private val favoritesStore: FavoritesStore by inject()

    private var title = "favoritos"

    private var path = "/favoritos"

    private val adapter = FavoritesAdapter()

    /**
     * Runs each time the tab becomes visible, so the list refreshes after returning from other
     * screens.
     */
    override fun onStart() {
        super.onStart()
        viewModel.loadFavorites()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FavoritesBinding.bind(view)

        with(binding.favoritesList) {
            adapter = this@TabFavoritesFragment.adapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        // The observer is given this fragment, whose @Subscribe method below only receives events
        // while it is registered on the bus.
        lifecycle.addObserver(EventBusLifecycleAwareObserver(this))

        // Using viewLifecycleOwner stops delivery when the view is destroyed, even if the fragment
        // itself survives.
        viewModel.favorites.observe(viewLifecycleOwner, FavoritesObserver(this@TabFavoritesFragment))

        // Inside with, loader and request are members of the store, and the callback receives the
        // store itself.
        with(favoritesStore) {
            loader.load(request, LoadCallback(this@with))
        }
    }

    /**
     * Sticky delivery hands over the last posted event on registration, so a change made while
     * this tab was not registered still triggers a reload.
     */
    @Subscribe(sticky = true)
    fun onEventBookmarksChanged(bus: BookmarksChangedEvent) {
        viewModel.loadFavorites()

        // Consume the sticky event so it is not delivered again
        EventBus.getDefault().removeStickyEvent(bus)
    }

    /**
     * Both values are read by BaseFragment through these overrides.
     */
    override fun getTitle(): String = title

    override fun getPath(): String = path

}
