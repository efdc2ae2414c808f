package com.r7.feature.home

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.navigation.fragment.NavHostFragment
import app.analytics.WelredorTracker
import br.com.drarafen.player.FullscreenVideoActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.r7.feature.home.home.TabHomeWebviewFragment
import com.r7.feature.home.more.MoreSectionsFragment
import com.r7.r7.R
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import permissions.PermissionHelper
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    /**
     * Koin's context is process-wide. Stopping it lets the next test's App start it again.
     */
    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    /** PermissionHelper asks once per process: each test is a fresh start. */
    @Before
    fun newProcess() = PermissionHelper::class.java.getDeclaredField("requested").run { isAccessible = true; setBoolean(null, false) }

    private val app: Application get() = RuntimeEnvironment.getApplication()

    private fun start(vararg extras: Pair<String, String>): ActivityController<HomeActivity> {
        // ShadowLog keeps lines across tests of this run. Without the reset, the counts below
        // would include earlier tests' lines.
        ShadowLog.reset() // the log of earlier test classes of this run
        val intent = Intent(app, HomeActivity::class.java)
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
    }

    /** The activities started so far, oldest first. */
    private fun started(): List<Intent> =
        generateSequence { shadowOf(app).nextStartedActivity }.toList().reversed()

    private fun HomeActivity.bar() = requireViewById<BottomNavigationView>(R.id.bottombind)

    private fun HomeActivity.shownFragment() =
        (supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    @Test
    fun startsOnTheWebTabWithTheToolbarHiddenAndAsksForNotifications() {
        val activity = start().get()

        assertEquals(R.id.navigation_webview, activity.bar().selectedItemId)
        assertTrue(activity.shownFragment() is TabHomeWebviewFragment)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.toolbar).visibility)
        assertFalse(activity.supportActionBar!!.isShowing)
        // single(): at launch the only activity started is the system's permission request.
        val asked = started().single()
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS),
            asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!.toList())

        // the start registered for push; a grant for request code 1 registers again, other codes and a cancel do nothing
        // (each App of this run planted its log tree in Timber's process-wide forest: one line a tree)
        val registrations = { ShadowLog.getLogs().count { it.msg == "PushRegistrar: Firebase is not configured, push registration skipped" } / timber.log.Timber.treeCount }
        assertEquals(1, registrations())
        // Request code 2 is ignored even when granted. Code 1 with empty arrays, a cancelled
        // dialog, registers nothing.
        activity.onRequestPermissionsResult(2, arrayOf("x"), intArrayOf(PackageManager.PERMISSION_GRANTED))
        activity.onRequestPermissionsResult(1, arrayOf(), intArrayOf())
        assertEquals(1, registrations())
        activity.onRequestPermissionsResult(1, arrayOf("x"), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(2, registrations())

        // the toolbar's navigation button closes the screen
        val toolbar = activity.requireViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is android.widget.ImageButton }.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun selectingATabShowsItsDestinationAndTracksItsScreen() {
        val activity = start().get()
        val tracker = GlobalContext.get().get<WelredorTracker>()
        // The stack holds only the current screen: each tab replaces it.
        assertEquals(listOf("home"), tracker.screenStack)

        activity.bar().selectedItemId = R.id.navigation_more
        // The tab switch runs on the main looper, so it has to be idled before checking.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertTrue(activity.shownFragment() is MoreSectionsFragment)
        assertEquals(listOf("mais"), tracker.screenStack)

        activity.bar().selectedItemId = R.id.navigation_sports
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(activity.shownFragment() is app.games.ui.GamesFragment)
        assertEquals(listOf("jogos"), tracker.screenStack)

        activity.bar().selectedItemId = R.id.navigation_sections
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(activity.shownFragment() is app.section.SectionsFragment)
        assertEquals(listOf("secoes"), tracker.screenStack)
    }

    @Test
    fun urlExtraOpensACustomTabAndIsRemoved() {
        val activity = start("URL" to "http://localhost:8089/brasil/noticia-1").get()

        val tab = started().last()
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals("http://localhost:8089/brasil/noticia-1", tab.dataString)
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION))
        // The extra is consumed: it is removed from the activity's intent.
        assertNull(activity.intent.getStringExtra("URL"))
    }

    @Test
    fun urlExtraWinsOverAStreamAndAnUnopenableLinkShowsAToast() {
        // A url extra, even one that is no link, keeps the stream from playing. The permission
        // request is the only start.
        start("url" to "not a url", "hls_url" to "http://localhost:8089/live/a.m3u8")
        assertEquals(listOf("android.content.pm.action.REQUEST_PERMISSIONS"), started().map { it.action })

        // From here on, startActivity throws when no activity resolves the intent. The app shows
        // its error toast for that.
        shadowOf(app).checkActivities(true) // no browser can take the link
        start("url" to "http://localhost:8089/brasil/noticia-1")
        assertEquals(app.getString(R.string.error_opening_external_content), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun hlsUrlExtraStartsTheFullscreenVideo() {
        val activity = start("hls_url" to "http://localhost:8089/live/a.m3u8").get()

        val video = started().last()
        assertEquals(FullscreenVideoActivity::class.java.name, video.component!!.className)
        assertEquals("http://localhost:8089/live/a.m3u8", video.getStringExtra("KEY_VIDEO_URL"))
        // Streams opened from this extra are started with checkpoints on.
        assertTrue(video.getBooleanExtra("KEY_CHECKPOINTS", false))
        assertNull(activity.intent.getStringExtra("hls_url"))

        // only an .m3u8 stream is played
        start("hls_url" to "http://localhost:8089/live/a.mp4")
        // PermissionHelper already asked in this test, so this start requests nothing. An empty
        // list therefore also means the .mp4 was not played.
        assertTrue(started().isEmpty())
    }

    @Test
    fun bottomBarExtraLogsTheTabAndSelectsItUnlessCurrent() {
        val controller = start()
        val activity = controller.get()
        var reselected = 0
        // Counts reselections, to show that a second intent for the current tab doesn't select it
        // again.
        activity.bar().setOnItemReselectedListener { reselected++ }

        // newIntent hands the extra to the running activity, not to a new one.
        controller.newIntent(Intent().putExtra("bottombar_item_clicked", R.id.navigation_more))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(ShadowLog.getLogs().any { it.msg == "Analytics: screen=home event=more" })
        assertEquals(R.id.navigation_more, activity.bar().selectedItemId)
        assertTrue(activity.shownFragment() is MoreSectionsFragment)

        controller.newIntent(Intent().putExtra("bottombar_item_clicked", R.id.navigation_more))
        assertEquals(0, reselected)
    }
}
