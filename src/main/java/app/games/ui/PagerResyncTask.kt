package app.games.ui

import app.sports.viewmodel.GamesUiState
import j0.e_2
import j0.e1_2

/* Scrolls the pager to the state's selected tab when they differ.
 */
class PagerResyncTask(private val pagerState: e_2, private val state: GamesUiState) {
    suspend fun run() {
        // Skipping an equal page avoids a redundant scroll.
        if (pagerState.l() != state.selectedTab) e1_2.g(pagerState, state.selectedTab)
    }
}
