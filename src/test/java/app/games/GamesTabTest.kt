package app.games

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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

/** The games tab as HomeActivity shows it, on the local sports server: today's cards, a card's page, the bell, a day tab. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GamesTabTest {
    private lateinit var activity: HomeActivity

    @Before
    fun startServer() {
        stubs.LocalServer.start()
        // frames only as the clock moves (the cards' live chip and spinners animate without end)
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
    }

    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    private fun root(): View {
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottombind)!!.selectedItemId = R.id.navigation_sports
        return activity.window.decorView
    }

    /** Runs the main looper and draws the window (Robolectric lays Compose out there) until [text] shows. */
    private fun awaitText(v: View, text: String) {
        val end = System.currentTimeMillis() + 5000
        while (text !in texts(v) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            v.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(v.width, v.height, android.graphics.Bitmap.Config.ARGB_8888)))
            Thread.sleep(10)
        }
        assertTrue("\"$text\" not shown in ${texts(v)}", text in texts(v))
    }

    private fun awaitAllOff(v: View, count: Int) {
        val end = System.currentTimeMillis() + 5000
        fun off() = texts(v).count { it == "Notificações desligadas" } == count && "Notificações ligadas" !in texts(v)
        while (!off() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            v.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(v.width, v.height, android.graphics.Bitmap.Config.ARGB_8888)))
            Thread.sleep(10)
        }
        assertTrue("bells not all off: ${texts(v)}", off())
    }

    private fun nodes(v: View, out: MutableList<SemanticsNode> = mutableListOf()): List<SemanticsNode> {
        if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode, out)
        if (v is ViewGroup) for (i in 0 until v.childCount) nodes(v.getChildAt(i), out)
        return out
    }

    private fun walk(n: SemanticsNode, out: MutableList<SemanticsNode>) {
        out.add(n)
        n.children.forEach { walk(it, out) }
    }

    private fun texts(v: View) = nodes(v).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Clicks the nearest clickable node holding [text] (a card, a tab, the bell button). */
    private fun click(v: View, text: String) {
        var n = nodes(v).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        while (SemanticsActions.OnClick !in n.config) n = n.parent!!
        n.config[SemanticsActions.OnClick].action!!.invoke()
    }

    // One test: Compose's UI dispatcher is made once per JVM with the first test's Choreographer, so a
    // second Compose test in the same run would not recompose.
    @Test
    fun showsTodaysGamesACardOpensItsPageADayTabLoadsItsDayAnEmptyDayAndTheBellSubscribes() {
        val root = root()
        awaitText(root, "Flamengo")
        assertTrue(texts(root).containsAll(listOf("Botafogo", "3 - 1", "Cruzeiro", "Atlético-MG")))

        click(root, "Flamengo")
        val started = generateSequence { Shadows.shadowOf(activity).nextStartedActivity }.toList()
        assertEquals(
            "http://localhost:8089/esportes/futebol/jogo/1190302",
            started.single { it.action == Intent.ACTION_VIEW }.dataString
        )

        val off = texts(root).count { it == "Notificações desligadas" }
        click(root, "Notificações desligadas") // the first card's bell: Flamengo x Botafogo
        awaitText(root, "Notificações ligadas")
        // the server answers an unsubscribe with success only for a subscription it holds
        // (the text is hidden while the request runs: wait for every bell to be off again)
        click(root, "Notificações ligadas")
        awaitAllOff(root, off)

        val tomorrow = LocalDate.now().plusDays(1)
        click(root, "${tomorrow.dayOfMonth} ${tomorrow.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())}")
        awaitText(root, "Bahia")
        assertTrue("Fluminense" in texts(root))

        // a day with no games shows the empty state
        val empty = LocalDate.now().plusDays(3)
        click(root, "${empty.dayOfMonth} ${empty.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())}")
        awaitText(root, "Nenhum jogo disponível")
    }
}
