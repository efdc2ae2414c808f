package about.screen

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import analytics.AppAnalytics
import app.preferences.DarkModeManager
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.r7.r7.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutClicksTest {

    /**
     * Koin is stopped after each test because the app's onCreate starts it again for the next one.
     */
    @After fun stopKoin() = org.koin.core.context.stopKoin()

    /**
     * Every route a settings row can lead to. navigate() throws for a route that is not in the
     * graph, so each route must be listed.
     */
    private val routes = listOf("ABOUT_APP", "THEME_OPTIONS", "RECORD_PUSH_NOTIFICATION_OPTIONS", "PUSH_NOTIFICATION_OPTION_TYPES", "SUBMENU_WEB_LINK")

    @Test
    fun eachRowClickGivesItsResult() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A graph of composable destinations needs the ComposeNavigator to be added before the
        // graph is set.
        val navigator = NavHostController(activity).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "ABOUT_APP") { routes.forEach { composable(it) {} } }
        }
        val click = MenuItemClickHandler(GlobalContext.get().get<AppAnalytics>(), activity, navigator)
        // Each call takes the next started intent off the shadow's queue, or null if there is
        // none, so every click below must start exactly one activity.
        val started = { shadowOf(activity).nextStartedActivity }

        // Each click below uses the handler exactly as a tap on that settings row does.
        click(SettingsItem.OpenSourceLicenses.instance)
        assertEquals(OssLicensesMenuActivity::class.java.name, started().component!!.className)

        click(SettingsItem.WebLink(R.string.app_name, null, "http://localhost:8089/brasil", true, "r7-play"))
        started().let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("http://localhost:8089/brasil", it.dataString)
        }

        click(SettingsItem.NotificationSettings.instance)
        started().let {
            assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", it.action)
            assertEquals(activity.packageName, it.getStringExtra("android.provider.extra.APP_PACKAGE"))
        }

        click(SettingsItem.WhatsappStickers.instance)
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", started().action)

        // These rows navigate inside the app instead of starting an activity. Each is checked by
        // the route it lands on.
        listOf(
            SettingsItem.DarkModeThemeOptions() to "THEME_OPTIONS",
            SettingsItem.PersonalizeOptions.instance to "RECORD_PUSH_NOTIFICATION_OPTIONS",
            SettingsItem.NotificationOptions.instance to "PUSH_NOTIFICATION_OPTION_TYPES",
            SettingsItem.SubmenuWithWebLink() to "SUBMENU_WEB_LINK",
        ).forEach { (item, route) ->
            click(item)
            assertEquals(route, navigator.currentDestination!!.route)
        }
    }

    @Test
    fun choosingDarkIsAppliedKeptAndAppliedAtTheNextStart() {
        val manager = GlobalContext.get().get<DarkModeManager>()
        // Gives the same pair the dark mode choice on the theme row gives.
        DarkModeThemeSelector(manager).invoke(kotlin.Pair(AppCompatDelegate.MODE_NIGHT_YES, R.string.darkmode))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, manager.preferences.getInt(DarkModeManager.KEY_DARK_MODE_FLAG, -1))
        // the next start (a new process begins at the system's default) applies the kept choice
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        // Koin must be stopped first, because onCreate starts it and starting it twice throws.
        org.koin.core.context.stopKoin()
        (org.robolectric.RuntimeEnvironment.getApplication() as com.r7.App).onCreate()
        // onCreate read the kept flag and applied it over FOLLOW_SYSTEM.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}

@RunWith(RobolectricTestRunner::class)
class FifthTapTest {

    @After fun stopKoin() = org.koin.core.context.stopKoin()

    @Test
    fun everyFifthTapOnTheVersionRowCopiesThePushToken() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The token that the fifth tap should put on the clipboard.
        val token = com.google.firebase.messaging.FirebaseMessaging.getInstance().token.result
        val clipboard = activity.getSystemService(android.content.ClipboardManager::class.java)!!
        var clicks = 0
        // The arguments are the counter run on every tap, the copy run on each fifth tap, and the
        // tap count state.
        val tap = aboutapp.ui.EveryFifthClick(
            { clicks++ },
            { ClipboardCopier(activity).invoke(SettingsItem.AppVersion("1.0")) },
            androidx.compose.runtime.mutableStateOf(0)
        )
        // Four taps fall short of the fifth, so nothing is copied.
        repeat(4) { tap.invoke() }
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals(false, clipboard.hasPrimaryClip())

        tap.invoke()
        // The copy completes later, so the looper is idled for about a second in total (20 turns
        // of 50 ms).
        repeat(20) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        // Every tap is counted, not only the fifth one.
        assertEquals(5, clicks)
        assertEquals(token, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Token copiado!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }
}
