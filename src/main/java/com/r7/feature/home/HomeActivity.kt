/*
 * Hosts the main screen. On creation it runs startup initialization and a notification-permission
 * flow, sets up a hidden toolbar, and binds the bottom navigation bar to the navigation host's
 * controller, whose tracking onDestroy stops. Extras on the launch intent are then read once. A
 * "url"/"URL" extra opens in a Custom Tab, falling back to an ACTION_VIEW intent; otherwise an
 * "hls_url" ending in ".m3u8" opens the fullscreen player. The handled extras are then removed.
 * Later intents arriving through onNewIntent can switch the bottom tab and log a screen event.
 */
package com.r7.feature.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController

import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import base.BaseActivity
import databinding.ActivityHomeBinding
import logging.AppLog
import app.analytics.NavigationTrackerHolder as NavigationHierarchyTracker
import permissions.PermissionHelper
import push.PushRegistrar
import startup.AppInitializer

import com.r7.domain.model.Headline
import com.r7.r7.R

import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

import java.util.Locale

import br.com.drarafen.player.FullscreenVideoActivity

class HomeActivity : BaseActivity() {
    companion object {
        /**
         * Held in the companion, so every instance shares it; this class only reads it, copying it
         * into a local at the start of onCreate.
         */
        var lastSelectedTab: Int = -1
    }

    /**
     * App initializer for startup tasks
     */
    private val appInitializer by inject<AppInitializer>()

    /**
     * Host fragment of the navigation graph
     */
    private val navHostFragment by lazy {
        // The lookup runs on first read, not at construction; the cast throws if no
        // NavHostFragment sits under that id at that moment.
        supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
    }
    private val analyticsTracker by inject<AnalyticsTracker>()

    /**
     * Navigation hierarchy tracker
     */
    private val navigationTracker by inject<NavigationHierarchyTracker>()

    /**
     * Built without synchronization, so it must be read on the main thread; the same instance
     * backs viewBinding and activityBinding.
     */
    override val binding: ActivityHomeBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHomeBinding.inflate(layoutInflater)
    }
    override val viewBinding: ActivityHomeBinding
        get() = binding

    /** The layout read by the side menu (MenuNavigationFragment). */
    val activityBinding: ActivityHomeBinding get() = binding

    /**
     * Registered during construction, as the Activity Result API requires before the activity
     * starts; the empty callback means the grant outcome is not acted on here.
     */
    private val permissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
    private val permissionHelper: PermissionHelper by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Install the splash screen
        installSplashScreen()
        enableEdgeToEdge()

        // installSplashScreen has to run before super.onCreate, and enableEdgeToEdge is set up
        // before the insets listener below relies on it.
        super.onCreate(savedInstanceState)

        // Every step after initialize() waits for it to return, so the views, navigation and
        // intent handling are set up only after startup initialization.
        lifecycleScope.launch {
            val activity = this@HomeActivity
            val lastTab = lastSelectedTab
            appInitializer.initialize()
            // Inside the helper's callback, push registration runs before the POST_NOTIFICATIONS
            // request; PermissionHelper decides when the callback fires.
            permissionHelper.requestPermission(activity) {
                PushRegistrar.register(activity.applicationContext, null)
                permissionRequest.launch(Manifest.permission.POST_NOTIFICATIONS)
            }

            // the toolbar starts hidden
            binding.toolbar.visibility = View.GONE

            // use the toolbar as the action bar
            activity.setSupportActionBar(binding.toolbar)

            // These display options are set although the bar is hidden right after; they apply if
            // the action bar is shown again.
            activity.supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setDisplayShowTitleEnabled(true)
            }

            // hide the action bar
            activity.supportActionBar?.hide()

            // toolbar navigation button
            binding.toolbar.setNavigationOnClickListener {
                // The navigation button finishes the whole activity rather than popping the
                // navigation back stack.
                activity.finish()
            }

            // Set up the bottom navigation view
            binding.bottombind.root.itemIconTintList = null

            // bind the bottom navigation to the navigation controller
            binding.bottombind.root.setupWithNavController(navHostFragment.navController)

            // Attach the NavigationHierarchyTracker
            navigationTracker.startTracking(navHostFragment.navController)
            AppLog.debug("NavigationHierarchyTracker: Started tracking navigation")

            // Apply window insets to handle edge-to-edge correctly
            binding.toolbar.setOnApplyWindowInsetsListener { view, insets ->
                view.updatePadding(top = insets.systemWindowInsetTop)
                // The insets are returned unconsumed, so other views still receive them; only the
                // toolbar's top padding tracks them.
                insets
            }

            // Open a URL or an HLS stream passed in the intent
            val hlsUrl = intent.getStringExtra("hls_url")
            // "url" wins over "URL", and either one wins over hls_url in the branch below.
            val urlExtra = intent.getStringExtra("url") ?: intent.getStringExtra("URL")
            
            if (urlExtra != null) {
                // Create a Headline object with the external URL and launch it in a Custom Tab
                val headline = Headline("", type = "externalmedia", url = urlExtra)
                try {
                    // The type was set to "externalmedia" just above, so the first branch is
                    // taken; any other type would open nothing.
                    val extType = headline.type?.lowercase(Locale.getDefault())
                    when (extType) {
                        "article", "video", "gallery", "", null, "externalmedia" -> {
                            val articleUrl = headline.url
                            // A null URL, or one invalid after trimming, is skipped with no toast.
                            if (URLUtil.isValidUrl(articleUrl?.trim()) && articleUrl != null &&
                                URLUtil.isValidUrl(articleUrl.trim())
                            ) {
                                try {
                                    CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(articleUrl.trim()))
                                } catch (e: android.content.ActivityNotFoundException) {
                                    // If this fallback also finds no activity, the exception
                                    // reaches the outer catch, which logs it and shows the error
                                    // toast.
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(articleUrl.trim()))
                                    activity.startActivity(intent)
                                }
                            }
                        }
                        else -> {}
                    }
                } catch (e: android.content.ActivityNotFoundException) {
                    AppLog.error(e, "HomeActivity: could not open the external content")
                    Toast.makeText(activity, R.string.error_opening_external_content, Toast.LENGTH_SHORT).show()
                }
            } else if (hlsUrl != null && hlsUrl.isNotBlank() && hlsUrl.endsWith(".m3u8")) {
                // Reached only without a url extra. For example, ".../live.m3u8" qualifies, but
                // ".../live.m3u8?t=1" fails the endsWith check and nothing opens.
                val intent =
                    Intent(activity, FullscreenVideoActivity::class.java).apply {
                        val bundle = Bundle()
                        bundle.putString("KEY_VIDEO_URL", hlsUrl)
                        bundle.putString("KEY_VIDEO_RATING_AGE", null)
                        bundle.putString("KEY_VIDEO_RATING_DESCRIPTION", null)
                        // The rating extras are stored explicitly as null, and KEY_CHECKPOINTS as
                        // true.
                        bundle.putBoolean("KEY_CHECKPOINTS", true)
                        putExtras(bundle)
                    }
                activity.startActivity(intent)
            }

            // With these removed, a later read of this intent finds no content to reopen;
            // integra_id and type are cleared too, though they are not read here.
            intent.removeExtra("hls_url") // Clear the extra after handling it
            intent.removeExtra("integra_id")
            intent.removeExtra("type")
            intent.removeExtra("url")
            intent.removeExtra("URL")
        }
    }

    override fun onDestroy() {
        // Detach the NavigationHierarchyTracker
        navigationTracker.stopTracking(navHostFragment.navController)
        AppLog.debug("NavigationHierarchyTracker: Stopped tracking navigation")

        super.onDestroy()
    }

    /**
     * setIntent is not called, so getIntent keeps the launch intent, and url or hls extras on a
     * new intent are not opened here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // handle explicit bottom bar tab navigation
        val navigateTo = intent.getIntExtra("bottombar_item_clicked", -1)
        if (navigateTo != -1) {
            // For example, R.id.navigation_sports logs "games"; an unknown id still logs, as "?".
            val screenName = when (navigateTo) {
                R.id.navigation_webview -> "home"
                R.id.navigation_sports -> "games"
                R.id.navigation_sections -> "sections"
                R.id.navigation_more -> "more"
                else -> "?"
            }

            analyticsTracker.tracker.log("home", AnalyticsEvent(screenName))

            // Update bottom bar selection
            val navController = navHostFragment.navController
            val currentEntry = navController.currentBackStackEntry
            // Setting selectedItemId makes the bar, bound by setupWithNavController, navigate; it
            // is skipped when the current destination already has that id.
            if (currentEntry?.destination?.id != navigateTo) {
                binding.bottombind.root.selectedItemId = navigateTo
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only request code 1 with a non-empty result is handled; grantResults[0] belongs to the
        // first permission asked for.
        if (requestCode == 1) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PushRegistrar.register(applicationContext, null)
                }
                // POST_NOTIFICATIONS is a runtime permission from API 33. It is requested here
                // whether or not the first grant succeeded.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionRequest.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Called on every start, including returns from the background, after super.onStart.
        appInitializer.onActivityStarted()
    }
}
