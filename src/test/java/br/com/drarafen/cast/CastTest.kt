package br.com.drarafen.cast

import com.r7.await
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.mediarouter.app.MediaRouteButton
import androidx.navigation.fragment.NavHostFragment
import br.com.drarafen.cast.ui.ExpandedControlsActivity
import com.r7.feature.content.ContentActivity
import com.r7.feature.content.LoadingContentFragment
import com.r7.feature.content.videodetail.VideoDetailFragment
import com.r7.r7.R
import content.ContentActivityArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import settings.RemoteFeature
import settings.RemoteSettings
import stubs.cast.CastReceiver
import stubs.cast.CastShadows

/** Casting a video of the local content API to the stand-in Cast receiver (stubs/java/stubs/cast). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CastShadows.ShadowGoogleApiAvailability::class, CastShadows.ShadowCastContext::class,
    CastShadows.ShadowSessionManager::class, CastShadows.ShadowSession::class])
class CastTest {

    private val id = "6650a1b2c3d4e5f600000004"

    @Before
    fun startServer() {
        stubs.LocalServer.start()
        // Set before any activity is built, so the content screen starts with casting on. It is
        // set again in every test because each test's application starts a new Koin.
        GlobalContext.get().get<RemoteSettings>().update(mapOf(RemoteFeature.CAST_ENABLED.key to true))
    }

    @After
    fun stopKoin() = org.koin.core.context.stopKoin() // App.onCreate starts it again for the next test


    private fun openVideo(): Pair<ContentActivity, Fragment> {
        val intent = Intent(RuntimeEnvironment.getApplication(), ContentActivity::class.java)
            .putExtras(ContentActivityArgs("video/$id", "", "Brasil").toBundle())
        val activity = Robolectric.buildActivity(ContentActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        // The graph opens on the loading fragment first. This waits until it has been replaced,
        // then reads the page that replaced it.
        await { host.childFragmentManager.primaryNavigationFragment !is LoadingContentFragment }
        return activity to host.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * Gives one (contentId, title) pair per load request the receiver got, in the order they
     * arrived.
     */
    private fun CastReceiver.loadedMedia() = loaded.map {
        it.getJSONObject("media").getString("contentId") to it.getJSONObject("media").getJSONObject("metadata").getString("title")
    }

    /**
     * What the receiver should be asked to play: the local server's stream for the same id, with
     * its title.
     */
    private val video = "http://localhost:8089/media/$id.m3u8" to "Motoristas enfrentam congestionamento na volta do feriado"

    @Test
    fun playWithASessionConnectedLoadsTheVideoOnTheCastPlayerAndOpensTheExpandedControls() {
        // The session is connected before the page opens, so pressing play finds it already there.
        val receiver = CastShadows.connect(RuntimeEnvironment.getApplication())
        val (activity, page) = openVideo()
        assertTrue(page is VideoDetailFragment)
        val castButton = activity.requireViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.casty_media_route_menu_item)
        assertTrue(castButton.actionView is MediaRouteButton)

        page.requireView().requireViewById<View>(R.id.play).performClick()
        // The load request and the start of the expanded controls are posted to the main looper,
        // so they run only after this idle.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(video), receiver.loadedMedia())
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ExpandedControlsActivity::class.java.name, started.component!!.className)

        // while the cast player plays, play loads nothing again
        page.requireView().requireViewById<View>(R.id.play).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Still only the first request.
        assertEquals(1, receiver.loaded.size)

        val controls = Robolectric.buildActivity(ExpandedControlsActivity::class.java, started).setup().get()
        assertTrue(!controls.isFinishing)
        val toolbar = controls.requireViewById<Toolbar>(com.google.android.gms.cast.framework.R.id.toolbar)
        assertTrue(toolbar.menu.findItem(R.id.casty_media_route_menu_item).actionView is MediaRouteButton)
        // The toolbar title is filled from the receiver's status, which reaches the toolbar only
        // after this idle.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(video.second, toolbar.title) // from the receiver's status
    }

    @Test
    fun aSessionConnectingWhileTheVideoIsOpenCastsIt() {
        val (_, page) = openVideo()
        assertTrue(page is VideoDetailFragment)

        // No play click in this test: the session connecting is what sends the load.
        val receiver = CastShadows.connect(RuntimeEnvironment.getApplication())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(video), receiver.loadedMedia())
    }
}
