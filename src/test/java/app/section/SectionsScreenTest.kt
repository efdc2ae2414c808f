package app.section

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import app.clickNearest
import app.clickText
import app.drawWindow
import app.semanticsNodes
import app.semanticsTexts
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.r7.feature.home.HomeActivity
import com.r7.r7.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The sections tab as HomeActivity shows it: chips and the selected category's news from the local server. */
@RunWith(RobolectricTestRunner::class)
class SectionsScreenTest {

    @Before
    fun startServer() {
        app.rearmComposeDispatcher()
        stubs.LocalServer.start()
    }

    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    private fun root(): View {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottombind)!!.selectedItemId = R.id.navigation_sections
        // settle() draws this view once it has a size.
        shown = activity.window.decorView
        // the chips, then the first category's news, come from the local server: a cold sandbox may take seconds
        repeat(10) { if (FIRST_NEWS !in semanticsTexts(activity.window.decorView)) settle() }
        return activity.window.decorView
    }

    // the clock moves on and the window is drawn each frame (Robolectric lays the Compose tree out there), so the route transitions end
    private fun settle() = repeat(20) {
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
        // A zero-sized view is skipped, because createBitmap refuses a width or height of 0.
        shown?.takeIf { it.width > 0 }?.let(::drawWindow)
        Thread.sleep(50) // the pages load on background threads from the local server
    }

    private var shown: View? = null

    private companion object {
        const val FIRST_NEWS = "Chuvas fortes atingem o litoral de São Paulo e Defesa Civil emite alerta"
    }

    private fun click(v: View, text: String) {
        // Every click ends with a settle, so the next check sees the screen after it recomposed.
        clickText(v, text)
        settle()
    }

    @Test
    fun showsTheChipsAndTheFirstCategorysNewsAndAChipShowsAnother() {
        val root = root()
        // The chips show the category titles in capitals.
        assertTrue(semanticsTexts(root).containsAll(listOf("BRASIL", "ECONOMIA", "ESPORTES", "ENTRETENIMENTO")))
        assertTrue(semanticsTexts(root).contains(FIRST_NEWS))

        click(root, "ECONOMIA")
        assertTrue(semanticsTexts(root).contains("Inflação desacelera em novembro e fica abaixo do esperado"))
        // The list shows one category's news at a time.
        assertTrue(!semanticsTexts(root).contains(FIRST_NEWS))

        // a news item goes to the tab's link callback, which opens its link
        click(root, "Inflação desacelera em novembro e fica abaixo do esperado")
        val app = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
        // The first VIEW intent; other started activities are skipped.
        val opened = generateSequence { app.nextStartedActivity }.first { it.action == android.content.Intent.ACTION_VIEW }
        assertTrue(opened.dataString!!.startsWith("http"))
    }

    @Test
    fun aFailedPageShowsTheRetryRowAndRetryLoadsIt() {
        val root = root()
        // Stopped only after the first category's news were shown.
        stubs.LocalServer.stop()
        try {
            click(root, "ENTRETENIMENTO") // a category no other test loads first
            assertTrue(semanticsTexts(root).contains("Tentar novamente"))
        } finally {
            stubs.LocalServer.start()
        }
        // The server is back, so the retry row loads the page.
        click(root, "Tentar novamente")
        assertTrue(semanticsTexts(root).contains("Novela das nove bate recorde de audiência na estreia"))
    }

    @Test // a sized, drawn window: the route transition needs its frames laid out (the other tests share the default sandbox, whose local server they can stop)
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theCategoryRowListsItsInterestsAndAnInterestOpensItsNews() {
        val root = root()
        click(root, "ESPORTES")
        click(root, "Esportes") // the selected category's row
        assertTrue(semanticsTexts(root).contains("Futebol"))

        click(root, "Futebol")
        assertTrue(semanticsTexts(root).contains("Palmeiras vence clássico e assume a liderança do Brasileirão"))

        // the top bar's back icon pops the route: the interests list again
        clickNearest(semanticsNodes(root).last { n -> n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Voltar") })
        settle()
        // The interests list is shown again.
        assertTrue(semanticsTexts(root).contains("Futebol"))
        assertTrue(!semanticsTexts(root).contains("Palmeiras vence clássico e assume a liderança do Brasileirão"))
    }
}
