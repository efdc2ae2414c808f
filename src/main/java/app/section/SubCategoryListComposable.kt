package app.section

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import app.analytics.LinkClickTracker
import app.analytics.WelredorTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.emptyFlow

/**
 * The news_sub_category_list route: the selected interest's news (its pager) as the paged list of
 * the news_list route, with its page view `secoes:<slug>:<interest>` (InterestTitleEffect) while it
 * shows and the page closed when it leaves (InterestsDisposable). A news item goes to the tab's link
 * callback with its click tracked, as on the news list.
 */
class SubCategoryListComposable(
    private val analytics: WelredorTracker, private val state: State<SectionScreenState>,
    private val categoryActions: LinkClickTracker, private val onOpenLink: (Any?) -> Any?
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // The slugs fall back to an empty key when nothing is selected. The launched effect is
        // keyed by both slugs, so picking another interest restarts it with the new page name. The
        // dispose effect is keyed by the tracker only, so the page closes when the route leaves
        // rather than on each interest change. With no pager yet, an empty flow shows an empty
        // list instead of failing.
        val body: @Composable () -> Unit = {
            val current = state.value
            val sectionKey = current.selectedCategory?.title?.let(SectionComposablesKt::toSlug) ?: ""
            val interestKey = current.selectedInterest?.title?.let(SectionComposablesKt::toSlug) ?: ""
            val titleEffect = remember(sectionKey, interestKey, analytics, state) {
                // Remembered per slug pair, tracker and state, so the launched effect gets the
                // same block until one of these changes.
                InterestTitleEffect(sectionKey, interestKey, analytics, state, null)
            }
            LaunchedEffect(sectionKey, interestKey, titleEffect as suspend CoroutineScope.() -> Unit)
            DisposableEffect(analytics) { InterestsDisposable(analytics) }
            val onOpenNewsItem = remember(categoryActions, onOpenLink) { d.k(categoryActions, 2, onOpenLink) }
            SectionComposablesKt.showNewsItems(Modifier, current.subCategoryPager ?: emptyFlow<Any>(), onOpenNewsItem, currentComposer, 0)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
