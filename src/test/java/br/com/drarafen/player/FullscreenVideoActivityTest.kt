package br.com.drarafen.player

import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.r7.r7.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import player.RatingColorResolver

/** The fullscreen player on a video stream of the local content API, with its age-rating overlay. */
@RunWith(RobolectricTestRunner::class)
class FullscreenVideoActivityTest {

    private val stream = "http://localhost:8089/media/6650a1b2c3d4e5f600000004.m3u8"

    @Before
    fun startServer() = stubs.LocalServer.start()

    @After
    fun stopKoin() = org.koin.core.context.stopKoin() // App.onCreate starts it again for the next test

    /**
     * setup() takes the activity through resume, so playback has already been asked for when this
     * returns.
     */
    private fun start(age: String) = Robolectric.buildActivity(
        FullscreenVideoActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), FullscreenVideoActivity::class.java)
            .putExtra("KEY_VIDEO_URL", stream)
            .putExtra("KEY_VIDEO_RATING_AGE", age)
            .putExtra("KEY_VIDEO_RATING_DESCRIPTION", "Violência"),
    ).setup()

    @Test
    fun playsTheStreamOfItsExtrasWithTheRatingOverlayAndCloses() {
        val controller = start("14")
        val activity = controller.get()

        val playerView = activity.requireViewById<StyledPlayerView>(R.id.player)
        val player = playerView.player!!
        assertEquals(stream, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)
        // the stream's playlist and its one segment were read
        val end = System.currentTimeMillis() + 10_000
        // The player reads the stream from the local server on its own threads, so both real time
        // and the main looper must advance. The loop gives up after 10 s of wall time, and the
        // assertion below reports the failure. 2_000 ms is the length of the stream's one segment.
        while (player.duration != 2_000L && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertEquals(2_000L, player.duration)

        // the overlay and the player's controls take turns
        val rating = activity.requireViewById<View>(R.id.rating)
        playerView.showController()
        assertEquals(View.GONE, rating.visibility)
        playerView.hideController()
        // The rating shows only after the controls' fade-out has finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // its fade-out
        assertEquals(View.VISIBLE, rating.visibility)
        assertEquals("14", rating.requireViewById<TextView>(R.id.age).text.toString())
        assertEquals("Violência", rating.requireViewById<TextView>(R.id.rating_description).text.toString())

        // paused and resumed with the screen
        controller.pause()
        assertTrue(!player.playWhenReady)
        controller.resume()
        assertTrue(player.playWhenReady)

        rating.requireViewById<View>(R.id.close_button).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRatingWithoutAColourHidesTheOverlay() {
        // "99" has no colour (colorFor gives null), so the overlay is hidden, not shown without a
        // colour.
        val activity = start("99").get()
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.rating).visibility)
    }

    @Test
    fun theRatingColourFollowsTheClassIndAge() {
        val colours = RatingColorResolver(RuntimeEnvironment.getApplication())
        assertEquals(Color.parseColor("#0C9447"), colours.colorFor("livre"))
        // Surrounding spaces and an " anos" suffix still resolve to the 14 colour. An "A" prefix,
        // as in "A18", resolves to the same colour as the plain age.
        assertEquals(Color.parseColor("#E67824"), colours.colorFor(" 14 anos"))
        assertEquals(colours.colorFor("18"), colours.colorFor("A18"))
        assertNull(colours.colorFor("99"))
        assertNull(colours.colorFor(null))
    }
}
