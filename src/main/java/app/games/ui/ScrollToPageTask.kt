package app.games.ui

import j0.e_2
import j0.e1_2

/* Scrolls the pager to the given page.
 */
class ScrollToPageTask(private val pagerState: e_2, private val page: Int) {
    /**
     * Suspends until the pager scroll completes.
     */
    suspend fun run() { e1_2.g(pagerState, page) }
}
