package com.r7.feature

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import bookmarks.BookmarkManager
import com.r7.domain.model.Headline
import com.r7.domain.model.Section
import com.r7.feature.home.menu.MenuNavigationFragment
import ij.SeeAllEvent
import ui.SubcategoryArgs
import org.robolectric.shadows.ShadowDialog
import com.r7.feature.data.wrapper.SectionWrapper
import com.r7.feature.home.HomeActivity
import com.r7.feature.onboarding.OnBoardingActivity
import com.r7.feature.sectionnews.SectionNewsActivity
import com.r7.feature.view.BookmarkView
import com.r7.r7.R
import li.AppPreferences
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class FeedScreensTest {

    /**
     * Each test gets a running server; tests that stop it start it again themselves.
     */
    @Before fun server() = stubs.LocalServer.start()

    @After fun stopKoin() = org.koin.core.context.stopKoin()

    private fun idle() {
        // 20 rounds of 50 ms, about 1 s, let background loads post their results back to the main
        // thread.
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
    }

    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        // Hidden views and everything under them are skipped, so only what is on screen counts.
        if (v.visibility != View.VISIBLE) return out
        if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    private fun home(destination: Int): HomeActivity {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The host first shows its start destination, which must settle before navigating away
        // from it.
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
        host.navController.navigate(destination)
        idle()
        return activity
    }

    @Test
    fun feedListsHeadlinesAndSeeAllOpensTheSectionNews() {
        val activity = home(R.id.navigation_home_feed)
        val list = activity.findViewById<RecyclerView>(R.id.home_news_list)!!
        assertTrue(list.adapter!!.itemCount > 0)
        // Position 0 is a group header, not a headline.
        assertEquals(listOf("Brasil", "Ver todas"), texts(list.getChildAt(0))) // the first group's header
        println("feed: " + texts(list).take(6))

        list.getChildAt(0).findViewById<View>(R.id.see_all)!!.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SectionNewsActivity::class.java.name, next.component!!.className)
        @Suppress("DEPRECATION")
        val wrapper = next.extras!!.apply { classLoader = SectionWrapper::class.java.classLoader }.getParcelable<SectionWrapper>("wrapper")!!
        assertEquals(listOf("5e1a0c2b7f3d4a0001000001"), wrapper.sectionIds)
        assertEquals("Brasil", wrapper.sectionName)
    }

    private fun rowBookmark(list: RecyclerView, position: Int) =
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<BookmarkView>(R.id.bookmark)!!

    /**
     * On and off are told apart by the resource the icon's drawable was created from.
     */
    private fun shownOn(view: BookmarkView) = shadowOf(view.drawable).createdFromResId == R.drawable.ic_bookmark_on

    @Test
    fun feedBookmarkIsKeptAndItsRowFollowsChangesMadeElsewhere() {
        val list = home(R.id.navigation_home_feed).findViewById<RecyclerView>(R.id.home_news_list)!!
        // Position 1 is the first headline row, under the header at 0.
        val bookmark = rowBookmark(list, 1)
        bookmark.performClick()
        assertTrue(GlobalContext.get().get<BookmarkManager>().isBookmarked(bookmark.headline!!.id))
        assertTrue(shownOn(bookmark))

        // A fresh activity has to read the kept bookmark back from BookmarkManager.
        val again = home(R.id.navigation_home_feed).findViewById<RecyclerView>(R.id.home_news_list)!!
        assertTrue(shownOn(rowBookmark(again, 1)))
        // Toggled through the manager, not the view, so the row must update by following the
        // change.
        GlobalContext.get().get<BookmarkManager>().toggleBookmark(rowBookmark(again, 1).headline) // as favourites does
        idle()
        assertFalse(shownOn(rowBookmark(again, 1)))
    }

    @Test
    fun feedShowsRetryWithoutTheServerAndLoadsOnceItIsBack() {
        stubs.LocalServer.stop()
        val activity = home(R.id.navigation_home_feed)
        val list = activity.findViewById<RecyclerView>(R.id.home_news_list)!!
        assertEquals(1, list.adapter!!.itemCount) // the retry row alone
        stubs.LocalServer.start()
        retryButton(list)!!.performClick()
        idle()
        assertTrue(list.adapter!!.itemCount > 1)
        // Once loading succeeds, the retry row is gone.
        assertEquals(null, retryButton(list))
    }

    private fun retryButton(list: RecyclerView): android.widget.Button? =
        (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<ViewGroup>()
            .mapNotNull { it.getChildAt(0) as? android.widget.Button }.firstOrNull()

    @Test
    fun sectionNewsRetriesAFailedStartAndPagesOnScroll() {
        stubs.LocalServer.stop()
        // An empty id list titled "Todas"; the toolbar shows the title in capitals.
        val intent = Intent().putExtra("wrapper", SectionWrapper(emptyList(), "Todas", null, Color.BLUE))
        val activity = Robolectric.buildActivity(SectionNewsActivity::class.java, intent).setup().get()
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.news_list)!!
        assertEquals("TODAS", activity.findViewById<TextView>(R.id.custom_toolbar_title)!!.text)
        assertEquals(1, list.adapter!!.itemCount) // the retry row alone
        stubs.LocalServer.start()
        retryButton(list)!!.performClick()
        idle()
        // 14 news items on the server, 10 a page: the first page, then the rest once the end shows
        assertEquals(10, list.adapter!!.itemCount)
        // Reaching item 9, the last of the first page, loads the next page: 10 + 4 = 14.
        list.scrollToPosition(9)
        idle()
        assertEquals(14, list.adapter!!.itemCount)
        // Scrolling to the end again loads nothing, because the server has no more items.
        list.scrollToPosition(13)
        idle()
        assertEquals(14, list.adapter!!.itemCount)
    }

    @Test
    fun bookmarkShowsInFavouritesAndLeavesWhenRemoved() {
        val bookmarks = GlobalContext.get().get<BookmarkManager>()
        val activity = home(R.id.navigation_favorites)
        val list = activity.findViewById<RecyclerView>(R.id.favorites_list)!!
        assertEquals(0, list.adapter!!.itemCount)
        val headline = Headline(id = "h1", title = "Chuvas fortes", type = "article", url = null, image = null, sectionName = "Brasil", sectionColor = null)
        bookmarks.toggleBookmark(headline)
        idle()
        // A favourites row shows the headline's title and its section name.
        assertEquals(listOf("Chuvas fortes", "Brasil"), texts(list))
        bookmarks.toggleBookmark(headline)
        idle()
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun interestsListHeadlinesPerCategorySeeAllOpensThemAndDeletingAsksFirst() {
        val activity = home(R.id.navigation_interests)
        val list = activity.findViewById<RecyclerView>(R.id.group_section_headlines)!!
        val shown = texts(list)
        // each category with its newest headlines under it (Esportes holds its Futebol sub-section's)
        assertEquals(listOf("Esportes", "Palmeiras vence clássico e assume a liderança do Brasileirão",
            "As melhores imagens da rodada do Campeonato Brasileiro", "Veja os gols da vitória do Flamengo no Maracanã"),
            shown.subList(shown.indexOf("Esportes"), shown.indexOf("Esportes") + 4))

        // The see-all event is posted straight to the default EventBus, which the activity answers
        // by opening the section news.
        EventBus.getDefault().post(SeeAllEvent("http://localhost:8089/esportes", "Esportes"))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SectionNewsActivity::class.java.name, next.component!!.className)

        list.getChildAt(shown.indexOf("Esportes")).performLongClick()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(texts(list).contains("Esportes")) // not before it is confirmed
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(texts(list).any { it == "Esportes" || it.startsWith("Palmeiras") })
        // Only the confirmed category leaves; the others stay listed.
        assertTrue(texts(list).contains("Notícias"))
    }

    @Test
    fun menuTitleFollowsTheSubcategoryAndTheButtonGoesBack() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val menu = MenuNavigationFragment()
        // commitNow makes the fragment's child nav host exist before it is looked up.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, menu).commitNow()
        val nav = (menu.childFragmentManager.findFragmentById(R.id.menu_nav_host) as NavHostFragment).navController
        val title = activity.activityBinding.menu.title
        assertEquals("Menu", title.text)
        nav.navigate(R.id.navigation_menu_subcategory, SubcategoryArgs(Section("5e1a", "Futebol")).toBundle())
        idle()
        assertEquals("Futebol", title.text)
        // The menu button goes back to the root menu.
        activity.activityBinding.menu.menuButton.performClick()
        idle()
        assertEquals("Menu", title.text)
        assertEquals(R.id.navigation_menu, nav.currentDestination!!.id)
    }

    @Test
    fun onboardingContinuesToTheLastPageWhereGotItLeaves() {
        val controller = Robolectric.buildActivity(OnBoardingActivity::class.java).setup()
        val activity = controller.get()
        val pager = activity.binding.viewpager
        // Continue is hidden only on the last page, so clicking it until it hides reaches that
        // page.
        while (activity.binding.doContinue.visibility == View.VISIBLE) activity.binding.doContinue.performClick()
        assertEquals(pager.adapter!!.count - 1, pager.currentItem)
        assertEquals(View.VISIBLE, activity.binding.gotIt.visibility)
        assertEquals(View.GONE, activity.binding.skip.visibility)
        // Reaching the last page does not mark onboarding as seen; only "got it" does.
        assertFalse(AppPreferences(activity).onboardingSeen)
        activity.binding.gotIt.performClick()
        assertTrue(activity.isFinishing)
        assertTrue(AppPreferences(activity).onboardingSeen)
    }
}
