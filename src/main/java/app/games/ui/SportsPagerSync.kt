package app.games.ui

import app.sports.viewmodel.GamesUiState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

/* Reports pager pages that differ from the state's selected tab.
 */
class SportsPagerSync(private val pagerState: PagerState, private val state: GamesUiState, private val onPageChange: (Int) -> Unit) : suspend (CoroutineScope) -> Unit {
    /** The effect's form (the trailing continuation argument of the compiled lambda is unused). */
    constructor(pagerState: PagerState, state: GamesUiState, onPageChange: (Int) -> Unit, @Suppress("UNUSED_PARAMETER") completion: Any?) :
        this(pagerState, state, onPageChange)

    override suspend fun invoke(scope: CoroutineScope) = sync()

    /**
     * Emits only when the page actually differs from the selected tab, so a page already matching
     * the state triggers no callback.
     */
    suspend fun sync() {
        val flow = snapshotFlow { pagerState.currentPage }
        val collector = PageChangeCollector(state, onPageChange)
        flow.collect { collector(it) }
    }

    private class PageChangeCollector(private val state: GamesUiState, private val onPageChange: (Int) -> Unit) : suspend (Int) -> Unit {
        /**
         * Skipping the matching page avoids re-reporting the tab the state already holds.
         */
        override suspend fun invoke(page: Int) { if (page != state.selectedTab) onPageChange(page) }
    }
}
