package app.games.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/* Scrolls the pager to the given page.
 */
class ScrollToPageTask(private val pagerState: PagerState, private val page: Int) : suspend (CoroutineScope) -> Unit {
    /** The coroutine's form (the trailing continuation argument of the compiled lambda is unused). */
    constructor(pagerState: PagerState, page: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(pagerState, page)

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Suspends until the pager scroll completes.
     */
    suspend fun run() { pagerState.animateScrollToPage(page) }
}
