package app.games.ui

import androidx.compose.foundation.pager.PagerState

/* Scrolls the pager to the given page.
 */
class ScrollToPageTask(private val pagerState: PagerState, private val page: Int) {
    /**
     * Suspends until the pager scroll completes.
     */
    suspend fun run() { pagerState.animateScrollToPage(page) }
}
