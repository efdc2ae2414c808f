package com.r7.feature.home.home

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.r7.feature.home.HomeActivity
import com.r7.r7.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import web.AnalyticsWebInterface

@RunWith(RobolectricTestRunner::class)
class TabHomeWebviewFragmentTest {

    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance per test, so each test gets its own HomeActivity, set up before
     * its body runs.
     */
    private val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
    private val activity = controller.get()
    private val webView: WebView = activity.requireViewById(R.id.webview)
    private val progress: LinearProgressIndicator = activity.requireViewById(R.id.progress_top)

    /**
     * A main-frame GET made by a user gesture, as the WebView passes to shouldOverrideUrlLoading.
     */
    private fun link(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /** The last activity started, skipping the start's notification-permission request. */
    private fun lastStarted(): Intent? = shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }

    @Test
    fun loadsTheHomeUrlWithItsSettingsAndTheAnalyticsBridge() {
        assertEquals("http://localhost:8089", shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        assertTrue(webView.settings.domStorageEnabled)
        assertTrue(shadowOf(webView).getJavascriptInterface("AnalyticsWebInterface") is AnalyticsWebInterface)
    }

    @Test
    fun theTopBarFollowsThePageProgressAndTheScriptsRunWhenItFinishes() {
        val chrome = shadowOf(webView).webChromeClient
        chrome.onProgressChanged(webView, 40)
        assertEquals(View.VISIBLE, progress.visibility)
        assertEquals(40, progress.progress)
        chrome.onProgressChanged(webView, 100)
        assertEquals(View.GONE, progress.visibility)

        // Showing 70 brings the bar back. onPageFinished must hide it even though 100 never came.
        chrome.onProgressChanged(webView, 70)
        shadowOf(webView).webViewClient.onPageFinished(webView, "http://localhost:8089")
        assertEquals(View.GONE, progress.visibility) // even when the page never reported 100
        // The script run when the page finishes contains the "100vw" rule.
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("100vw"))
    }

    @Test
    fun pagePermissionRequestsAreGrantedOnTheUiThread() {
        var granted: List<String>? = null
        val request = object : PermissionRequest() {
            override fun getOrigin(): Uri = Uri.parse("http://localhost:8089")
            override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)
            override fun grant(resources: Array<out String>) { granted = resources.toList() }
            override fun deny() {}
        }
        shadowOf(webView).webChromeClient.onPermissionRequest(request)
        // The grant is posted to the main looper, so nothing is granted until it runs.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE), granted)
    }

    @Test
    fun onlyRootLinksOnTheHomeHostStayInTheWebView() {
        val client = shadowOf(webView).webViewClient
        // Drops the start's permission request, so later calls see only what a link opened.
        lastStarted()

        // The host compares without regard to case. The root with or without "/" stays in the
        // WebView and starts nothing.
        assertFalse(client.shouldOverrideUrlLoading(webView, link("http://LOCALHOST:8089/")))
        assertEquals(null, lastStarted())
        // Hidden first, to show that a link kept in the WebView shows the bar again.
        progress.visibility = View.GONE
        assertFalse(client.shouldOverrideUrlLoading(webView, link("http://localhost:8089")))
        assertEquals(View.VISIBLE, progress.visibility)

        // Any path other than the root on the home host, and any other host, is handed out as an
        // ACTION_VIEW and not loaded here.
        for (url in listOf("http://localhost:8089/brasil/noticia-1", "https://example.org/")) {
            assertTrue(client.shouldOverrideUrlLoading(webView, link(url)))
            assertEquals(url, lastStarted()!!.dataString)
        }
    }

    @Test
    fun backGoesThroughTheWebViewHistoryThenLeaves() {
        // Back steps through the WebView's history while it has any, and only then finishes the
        // activity.
        shadowOf(webView).setCanGoBack(true)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertFalse(activity.isFinishing)

        shadowOf(webView).setCanGoBack(false)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun thePageViewIsTrackedOnResumePausedAndClosedWithTheTab() {
        val logs = { ShadowLog.getLogs().map { it.msg } }
        // Resume logs this line because tracking is disabled; pause and destroy still log their
        // own lines.
        assertTrue(logs().contains("Welredor is disabled or not configured, skipping pageview tracking"))
        controller.pause()
        assertTrue(logs().contains("Welredor: Paused current page tracker"))
        controller.stop().destroy()
        assertTrue(logs().contains("Welredor: Closed current page tracker"))
    }
}
