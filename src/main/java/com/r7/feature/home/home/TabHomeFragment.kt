/*
 * Shows the home tab's news feed in a list and keeps it in step with the home view model, the
 * section view model shared with the activity, and events from EventBus. Setup happens in
 * onViewCreated: the feed controller supplies the list adapter, with a retry adapter whose
 * callback reloads the feed. Coroutine collectors and LiveData observers are bound to the view
 * lifecycle, so they are set up again for each new view. The fragment also passes itself to an
 * EventBus lifecycle observer so that its two Subscribe methods can receive events.
 */
package com.r7.feature.home.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager as u_2
import com.r7.util.lifecycle.EventBusLifecycleAwareObserver
import ah.HeadlineTracker
import ah.HomeTabListener
import e9.RefreshListener
import ej.FragmentTabHomeBinding
import base.BaseFragment
import gi.RetryAdapter
import ij.FavoritesChangedEvent
import ij.SeeAllNewsEvent
import dj.SectionNewsDirections
import jj.updateRefreshing
import ni.SectionViewModel
import pi.FeedController
import pi.FeedStateObserver
import pi.HeadlinesObserver
import pi.HomeViewModel
import pi.ProgressObserver
import pi.SectionsObserver
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TabHomeFragment : BaseFragment() {

    override val screenName = "home"

    private lateinit var binding: FragmentTabHomeBinding
    /**
     * The lambda reads feedController only when retry is invoked, so it can refer to the property
     * declared after it.
     */
    private val retryAdapter = RetryAdapter {
        feedController.reload()
    }
    private val feedController = FeedController()
    private val homeViewModel by viewModel<HomeViewModel>()
    // Shared with the hosting activity
    private val sectionViewModel by activityViewModel<SectionViewModel>()
    private val homeTracker by inject<HeadlineTracker>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTabHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Stops the loading shimmer animation while the fragment is not in the foreground.
        binding.shimmer.stopShimmer()
    }

    override fun onStop() {
        super.onStop()
        homeViewModel.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.homeNewsList.apply {
            adapter = feedController.createAdapter(retryAdapter)
            setHasFixedSize(true)
            // Each new view gets its own vertical linear layout manager built from the fragment's
            // context.
            setLayoutManager(u_2(this@TabHomeFragment.context))
        }

        viewLifecycleOwner.lifecycleScope.launch { feedController.observe(this@TabHomeFragment) }
        // This collector also uses the view's lifecycle scope, so it stops when the view is
        // destroyed and restarts with the next view.
        viewLifecycleOwner.lifecycleScope.launch { feedController.collectLoadState(this@TabHomeFragment) }

        homeViewModel.feed.observe(viewLifecycleOwner, FeedStateObserver(this))
        homeViewModel.headlines.observe(viewLifecycleOwner, HeadlinesObserver(this))
        homeViewModel.progress.observe(viewLifecycleOwner, ProgressObserver(this))
        // This is added to the fragment lifecycle rather than viewLifecycleOwner, so the EventBus
        // observer follows the fragment itself and not its view.
        lifecycle.addObserver(EventBusLifecycleAwareObserver(this))

        binding.swipeRefresh.setOnRefreshListener(RefreshListener(this))
        // Shows the swipe-refresh indicator right away, before the first feed result arrives.
        binding.swipeRefresh.updateRefreshing(true)

        sectionViewModel.sections.observe(viewLifecycleOwner, SectionsObserver(this))

        // Reports the screen under the same "home" name as screenName.
        homeTracker.client.screen("home", HomeTabListener(homeTracker))
    }

    @Subscribe
    fun onClickSeeAllNewsFromAGroup(event: SeeAllNewsEvent) {
        // Opens the section news screen with the section and title carried by the event.
        findNavController().navigate(
            SectionNewsDirections(event.section, event.title)
        )
    }

    @Suppress("UNUSED")
    @Subscribe(sticky = true)
    fun onFavoritesChanged(event: FavoritesChangedEvent) {
        val headlineOrNull = event.headline
        if (headlineOrNull != null) {
            // Refresh the row that contains the changed headline, if any
            val changedItem = homeViewModel.includeItems.firstOrNull { item ->
                item.headlines.any { headline -> headline.id == headlineOrNull.id }
            }
            // When no row holds the headline, changedItem is null and indexOf returns -1, so
            // nothing is notified; a match in the third row gives position 2 and notifyChange(2).
            val position = homeViewModel.includeItems.indexOf(changedItem)
            if (position >= 0) {
                homeViewModel.changedItems.notifyChange(position)
            }
        }
        // Consume the sticky event so it is not delivered again
        EventBus.getDefault().removeStickyEvent(event)
    }
}
