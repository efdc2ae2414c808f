package app.games.ui

import app.sports.viewmodel.GamesUiState
import j0.e_2
import nr.i_2
import y0.c4_2

/* Reports pager pages that differ from the state's selected tab.
 */
class SportsPagerSync(private val pagerState: e_2, private val state: GamesUiState, private val onPageChange: (Int) -> Unit) {
    /**
     * Emits only when the page actually differs from the selected tab, so a page already matching
     * the state triggers no callback.
     */
    suspend fun sync() {
        val flow = c4_2.h { pagerState.l() }
        i_2.d(flow, PageChangeCollector(state, onPageChange))
    }

    private class PageChangeCollector(private val state: GamesUiState, private val onPageChange: (Int) -> Unit) : suspend (Int) -> Unit {
        /**
         * Skipping the matching page avoids re-reporting the tab the state already holds.
         */
        override suspend fun invoke(page: Int) { if (page != state.selectedTab) onPageChange(page) }
    }
}
