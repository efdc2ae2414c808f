/*
 * Shows the home tab as a full-screen WebView. onCreateView binds the layout, then onViewCreated
 * sets up cookies, settings, the clients, the analytics bridge and a back handler before it loads
 * the home URL. HomeWebViewClient keeps only root-path pages on the home host inside the WebView
 * and sends other navigations to a Custom Tab. After each page loads it injects a Notification
 * stub and an overflow style. Both clients show, update and hide the top progress bar, and the
 * page-view tracker follows resume, pause and destroy.
 */
package com.r7.feature.home.home

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.browser.customtabs.CustomTabsIntent
import com.r7.r7.R
import app.analytics.WelredorTracker
import app.ui.layout.WebLayoutViews
import web.AnalyticsWebInterface
import web.InsetsListener
import web.PermissionRunnable
import web.WebSettingsHelper
import web.WebViewHelper
import base.BaseFragment
import session.Session
import org.koin.android.ext.android.inject

class TabHomeWebviewFragment : BaseFragment() {
    private lateinit var binding: WebLayoutViews
    private val session: Session by inject()
    /**
     * Computed once, on first use, and reused by the URL filter in HomeWebViewClient, so loading
     * and filtering compare against the same value.
     */
    private val homeUrl: String by lazy { getHomeUrl() }
    private val analyticsInterface: AnalyticsWebInterface by inject()
    private val tracker: WelredorTracker by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_tab_home_webview, container, false)
        // onViewCreated and both clients read binding, so none of them may run before this
        // assignment.
        binding = WebLayoutViews.bind(view)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Reports a page view on every resume, so coming back to the tab logs it again; onPause
        // and onDestroy pause and close that same current page.
        WelredorTracker.trackPageView(tracker, "home", "home", "Home", homeUrl, 0)
    }

    override fun onPause() {
        super.onPause()
        tracker.pauseCurrentPage()
    }

    override fun onDestroy() {
        // The page is closed before super.onDestroy runs.
        tracker.closeCurrentPage()
        super.onDestroy()
    }

    @SuppressLint("SetJavaScriptEnabled", "NewApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.setOnApplyWindowInsetsListener(InsetsListener())

        val webView = binding.webview

        // Accept cookies, including third-party ones
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            // Third-party cookie acceptance is set per WebView, which is why this instance is
            // passed in.
            setAcceptThirdPartyCookies(webView, true)
        }

        // Configure WebView settings
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            allowContentAccess = true
            loadWithOverviewMode = true
            allowFileAccess = true
        }

        // API 26+ specific WebView setup
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            webView.settings.apply {
                WebSettingsHelper.configure(this)
            }

            webView.also { WebViewHelper.configure(it) }
        }

        webView.webChromeClient = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest) {
                // The request is handed to a runnable on the activity's UI thread; if the fragment
                // has no activity, nothing here handles the request.
                activity?.runOnUiThread(PermissionRunnable(request))
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The bar stays visible while progress is below 100 and hides at 100, so a value
                // of 40 shows it at 40%.
                binding.progressTop.visibility =
                    if (newProgress < 100) View.VISIBLE else View.GONE
                binding.progressTop.progress = newProgress
            }
        }

        // Expose the analytics bridge to page scripts
        webView.addJavascriptInterface(analyticsInterface, "AnalyticsWebInterface")

        // The fragment is passed in so the client can reach its binding and homeUrl.
        webView.webViewClient = HomeWebViewClient(webView, this)

        // Load the home page
        webView.loadUrl(homeUrl)

        // Back navigates within the WebView history, otherwise closes the activity
        activity
            ?.onBackPressedDispatcher
            ?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (binding.webview.canGoBack()) {
                        binding.webview.goBack()
                    } else {
                        activity?.finish()
                    }
                }
            })
    }

    /**
     * Decides which navigations stay in the WebView and patches every finished page with two
     * scripts.
     */
    class HomeWebViewClient(
        private val webView: WebView,
        private val fragment: TabHomeWebviewFragment
    ) : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            // The bar is hidden whatever the last progress value was.
            fragment.binding.progressTop.visibility = View.GONE

            // Stub the Notification API when the page environment lacks it
            view?.evaluateJavascript(
                """
                    (function() {
                        if (typeof(Notification) === 'undefined') {
                            window.Notification = function(title, options) {
                                // You can implement native Android notifications here if desired
                                console.log('Notification requested: ' + title);
                            };
                            Notification.permission = 'granted';
                            Notification.requestPermission = function(callback) {
                                callback('granted');
                            };
                        }
                    })();
                """,
                null
            )

            // Prevent horizontal overflow from elements sized 100vw
            view?.evaluateJavascript(
                """(function() {
    var style = document.createElement('style');
    style.innerHTML =
      'html,body{overflow-x:hidden!important;}' +
      '*[style*="100vw"]{max-width:100%;}';
    document.head.appendChild(style);
})();""",
                null
            )
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            val url = request?.url

            // Only root-path URLs on the home host stay in the WebView; anything else opens in a Custom Tab
            val homeHost = Uri.parse(fragment.homeUrl).host
            // For a home host H, H with path "/" has no path segments and stays here, while H/news
            // has one segment and opens in a Custom Tab. The host match ignores case, and a null
            // homeHost sends every non-null request out.
            val isHomePage = url != null &&
                url.pathSegments.isEmpty() &&
                homeHost != null &&
                homeHost.equals(url.host, ignoreCase = true)

            // Returning true stops the WebView from loading the URL after the tab is launched; a
            // null request falls through to the default below.
            if (!isHomePage && request != null) {
                val intent = CustomTabsIntent.Builder().build()
                val context = webView.context
                intent.launchUrl(context, request.url)
                return true
            }

            // Otherwise, show progress bar and let the WebView load the page itself
            fragment.binding.progressTop.visibility = View.VISIBLE
            // The default WebViewClient returns false, which lets the WebView load the URL itself.
            return super.shouldOverrideUrlLoading(view, request)
        }
    }
}
