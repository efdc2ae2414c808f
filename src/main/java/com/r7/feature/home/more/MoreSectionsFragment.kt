/*
 * Shows the "more" screen as Compose content, passing it the injected session, repository and
 * AboutViewModel plus a locally built SectionsLoader. Its page-view tracking follows the same
 * resume, pause and destroy pattern as the home tab, but with no URL.
 */
package com.r7.feature.home.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.analytics.WelredorTracker
import app.menu.AboutViewModel
import sections.SectionsRepository
import base.BaseFragment
import session.Session
import content.MoreSectionsContent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoreSectionsFragment : BaseFragment() {

    private val session: Session by inject()
    /**
     * Built lazily, so requireContext runs during composition, when the fragment is already
     * attached.
     */
    private val sectionsLoader: SectionsLoader by lazy { SectionsLoader(requireContext()) }
    private val sections: SectionsRepository by inject()
    private val viewModel by viewModel<AboutViewModel>()
    private val tracker: WelredorTracker by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                MoreSectionsContent(
                    session = session,
                    viewModel = viewModel,
                    sectionsLoader = sectionsLoader,
                    sections = sections
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Unlike the home tab, this passes null for the URL.
        WelredorTracker.trackPageView(tracker, "mais", "mais", "Mais", null, 8)
    }

    override fun onPause() {
        super.onPause()
        tracker.pauseCurrentPage()
    }

    override fun onDestroy() {
        // The page is closed before super.onDestroy runs.
        tracker.closeCurrentPage()
        super.onDestroy()
    }
}
