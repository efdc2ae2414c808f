package app.games.ui

import app.sports.viewmodel.GamesUiState
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/* Scrolls the pager to the state's selected tab when they differ.
 */
class PagerResyncTask(private val pagerState: PagerState, private val state: GamesUiState) : suspend (CoroutineScope) -> Unit {
    /** The effect's form (the trailing continuation argument of the compiled lambda is unused). */
    constructor(pagerState: PagerState, state: GamesUiState, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(pagerState, state)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Skipping an equal page avoids a redundant scroll.
        if (pagerState.currentPage != state.selectedTab) pagerState.animateScrollToPage(state.selectedTab)
    }
}
