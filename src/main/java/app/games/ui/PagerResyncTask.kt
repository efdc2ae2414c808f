package app.games.ui

import app.sports.viewmodel.GamesUiState
import androidx.compose.foundation.pager.PagerState

/* Scrolls the pager to the state's selected tab when they differ.
 */
class PagerResyncTask(private val pagerState: PagerState, private val state: GamesUiState) {
    suspend fun run() {
        // Skipping an equal page avoids a redundant scroll.
        if (pagerState.currentPage != state.selectedTab) pagerState.animateScrollToPage(state.selectedTab)
    }
}
