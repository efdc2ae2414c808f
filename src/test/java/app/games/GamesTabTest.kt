package app.games

import android.content.Intent
import android.view.View
import app.clickText
import app.drawWindow
import app.clickable
import app.semanticsTexts
import app.textNode
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.r7.feature.home.HomeActivity
import com.r7.r7.R
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The games tab as HomeActivity shows it, on the local sports server: today's cards, a card's page, the bell, a day tab, the errors with the server down. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GamesTabTest {
    /**
     * Kept so the card click can read the activities it started from the shadow.
     */
    private lateinit var activity: HomeActivity

    @Before
    fun startServer() {
        // Runs before anything composes, so a dispatch left pending by an earlier test runs again.
        app.rearmComposeDispatcher()
        stubs.LocalServer.start()
        // frames only as the clock moves (the cards' live chip and spinners animate without end)
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
    }

    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    private fun root(): View {
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Selects the games tab the way a tap on the bottom bar would.
        activity.findViewById<BottomNavigationView>(R.id.bottombind)!!.selectedItemId = R.id.navigation_sports
        return activity.window.decorView
    }

    /** Runs the main looper and draws the window (Robolectric lays Compose out there) until [done], else fails with [what]. */
    private fun await(v: View, what: () -> String, done: () -> Boolean) {
        // Waits ten seconds of wall time at most, and each turn moves the looper clock 50 ms.
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            // Drawing is what lays Compose out. Without it, new texts never reach the semantics
            // tree.
            drawWindow(v)
            Thread.sleep(10)
        }
        // Checked once more after the loop, so the message shows what was on screen when time ran
        // out.
        assertTrue(what(), done())
    }

    private fun awaitText(v: View, text: String) =
        await(v, { "\"$text\" not shown in ${semanticsTexts(v)}" }) { text in semanticsTexts(v) }

    private fun awaitAllOff(v: View, count: Int) = await(v, { "bells not all off: ${semanticsTexts(v)}" }) {
        // The count is back to its starting value and no bell is on, so the request ended on every
        // card.
        semanticsTexts(v).count { it == "Notificações desligadas" } == count && "Notificações ligadas" !in semanticsTexts(v)
    }

    /**
     * The tab text is the day number and short weekday in the default locale; in English a Friday
     * the 7th gives "7 Fri".
     */
    private fun dayTab(day: LocalDate) = "${day.dayOfMonth} ${day.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())}"

    // One test: Compose's UI dispatcher is made once per JVM with the first test's Choreographer, so a
    // second Compose test in the same run would not recompose.
    @Test
    fun showsTodaysGamesACardOpensItsPageTheBellSubscribesErrorsRetryADayTabLoadsItsDayAndAnEmptyDay() {
        val root = root()
        awaitText(root, "Flamengo")
        assertTrue(semanticsTexts(root).containsAll(listOf("Botafogo", "3 - 1", "Cruzeiro", "Atlético-MG")))
        // the cards stand 20 dp apart (40 px at xhdpi)
        val cards = listOf("Flamengo", "Cruzeiro").map { team -> clickable(textNode(root, team)).boundsInRoot }
        // A tolerance of 1 px allows for rounding.
        assertEquals(40f, cards[1].top - cards[0].bottom, 1f)

        clickText(root, "Flamengo")
        // Drains every started activity, since exactly one of them must view the game's page.
        val started = generateSequence { Shadows.shadowOf(activity).nextStartedActivity }.toList()
        assertEquals(
            "http://localhost:8089/esportes/futebol/jogo/1190302",
            started.single { it.action == Intent.ACTION_VIEW }.dataString
        )

        // The number of bells that are off before any tap, to compare with once the bell is off
        // again.
        val off = semanticsTexts(root).count { it == "Notificações desligadas" }
        clickText(root, "Notificações desligadas") // the first card's bell: Flamengo x Botafogo
        awaitText(root, "Notificações ligadas")
        // the server answers an unsubscribe with success only for a subscription it holds
        // (the text is hidden while the request runs: wait for every bell to be off again)
        clickText(root, "Notificações ligadas")
        awaitAllOff(root, off)

        // with the server down the bell's failure shows its message, and a day shows the error;
        // once the server is back "try again" loads that day
        stubs.LocalServer.stop()
        // The server is started again even when an assertion fails, so later steps and tests find
        // it running.
        try {
            clickText(root, "Notificações desligadas")
            await(root, { "no subscription error in ${semanticsTexts(root)}" }) {
                semanticsTexts(root).any { it.startsWith("Erro ao ativar notificações") }
            }
            // Tomorrow's tab has not loaded yet, so it loads now, while the server is down.
            clickText(root, dayTab(LocalDate.now().plusDays(1)))
            awaitText(root, "Erro ao carregar os jogos")
        } finally {
            stubs.LocalServer.start()
        }
        // Retries the day that is still selected, which is tomorrow.
        clickText(root, "Tentar novamente")
        awaitText(root, "Bahia")
        assertTrue("Fluminense" in semanticsTexts(root))

        // The day after tomorrow has no state yet, so selecting it loads it.
        clickText(root, dayTab(LocalDate.now().plusDays(2)))
        awaitText(root, "Corinthians")

        // a day with no games shows the empty state
        clickText(root, dayTab(LocalDate.now().plusDays(3)))
        awaitText(root, "Nenhum jogo disponível")
    }
}
