/*
 * Shows one content item. Content id, source and title come from the navigation arguments, and the
 * injected ContentViewModel is asked to load that item. The NavHostFragment then moves to whatever
 * action and arguments the loaded state carries. Gallery content and dark mode change the toolbar
 * and ad colours, and the share button sends the loaded item's title and url. The banner ad
 * follows the activity's resume, pause and destroy calls. For ids starting with "video", the menu
 * gets a cast button when a Casty instance could be built.
 */
package com.r7.feature.content

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.MenuItemCompat
import androidx.mediarouter.app.MediaRouteActionProvider
import androidx.mediarouter.app.MediaRouteButton
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs

import adapter.ContentAdapter

import base.BaseActivity

import br.com.drarafen.cast.Casty

import com.aghajari.zoomhelper.ZoomHelper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.IntroductoryOverlay
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.r7.r7.R

import content.ContentActivityArgs
import content.ContentViewModel

import contract.ContentInfoHolder

import databinding.ActivityContentBinding

import navigation.BottomNavigationSetup

import org.koin.android.ext.android.inject

import settings.RemoteFeature
import settings.RemoteSettings

import ui.ThemeUtils

import java.util.Locale

import kotlin.math.absoluteValue
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

class ContentActivity : BaseActivity(), ContentInfoHolder {

    companion object {
        const val ZERO_FLAGS = 0
    }

    /**
     * Filled from the intent extras by navArgs. The lazy properties below read it on first use, so
     * they need the intent that started the activity.
     */
    private val viewModel: ContentActivityArgs by navArgs()

    private val contentId by lazy {
        viewModel.contentId
    }

    private val contentSource by lazy {
        viewModel.contentSource
    }

    val contentTitle by lazy {
        viewModel.contentTitle
    }

    /** The screen the user came from (extra `previous_screen`), reported with the video screen. */
    val previousScreen: String? by lazy { intent.getStringExtra("previous_screen") }

    private val settings: RemoteSettings by inject()
    override val bindings: ActivityContentBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityContentBinding.inflate(layoutInflater)
    }
    private val homeViewModel: ContentViewModel by inject()
    /**
     * Starts as "contentDetail" and is replaced by the first breadcrumb's type once content loads.
     * setContentType can also set it to null.
     */
    private var contentType: String? = "contentDetail"
    lateinit var breadcrumbs: List<String>

    private val navHostFragment: NavHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
    }

    /**
     * The comparison ignores case under the default locale, so "Gallery" gives true and "gallery2"
     * gives false.
     */
    internal val isGalleryContent: Boolean
        get() = contentId.lowercase(Locale.getDefault()) == "gallery"

    lateinit var contentAdapter: ContentAdapter

    /**
     * Evaluated once. If the CAST_ENABLED feature is off or Play services does not report SUCCESS,
     * this stays null for the activity's lifetime and no cast button is added.
     */
    internal val castSession: Casty? by lazy {
        if (settings.isEnabled(RemoteFeature.CAST_ENABLED) &&
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
        ) {
            Casty(this)
        } else {
            null
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Pinch-to-zoom on views tagged zoomable (ZoomHelper); returning true consumes the event
        // whenever the zoom gesture handled it, otherwise normal dispatch runs.
        return ZoomHelper.getInstance().dispatchTouchEvent(event!!, this) || super.dispatchTouchEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(bindings.toolbarBindings.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.show()
        }
        bindings.toolbarBindings.category.visibility = View.GONE
        // Gallery content in light mode also gets a black toolbar. Gallery content or dark mode
        // tints the navigation icon white and paints the ad bg_gallery. The logo is shown only for
        // gallery content, so a normal item in dark mode gets a white icon, no logo and the
        // default toolbar colour.
        if (isGalleryContent || ThemeUtils.isDarkMode(this)) {
            if (isGalleryContent && !ThemeUtils.isDarkMode(this)) {
                bindings.toolbarBindings.toolbar.setBackgroundColor(
                    ContextCompat.getColor(this, android.R.color.black)
                )
            }
            bindings.toolbarBindings.r7Logo.visibility =
                if (isGalleryContent) View.VISIBLE else View.GONE
            val toolbar = bindings.toolbarBindings.toolbar
            toolbar.navigationIcon?.let {
                val color = ContextCompat.getColor(toolbar.context, android.R.color.white)
                DrawableCompat.wrap(it).setTint(color)
            }
            bindings.adBinding.adView.setBackgroundColor(
                ContextCompat.getColor(this, R.color.bg_gallery)
            )
        }

        // The logo is hidden as soon as a state arrives that is not loading, so the gallery logo
        // is visible only while loading. Each state carrying content updates the type and title
        // from the first breadcrumb entry, then navigates to that state's action.
        homeViewModel.state.observe(this) { state ->
            if (!state.isLoading) {
                bindings.toolbarBindings.r7Logo.visibility = View.GONE
            }
            state.error?.let { message(it.message) }
            state.content?.let {
                val breadcrumb = it.breadcrumb
                if (!breadcrumb.isNullOrEmpty()) {
                    breadcrumb[0].content?.let { content ->
                        setContentType(content.type)
                        setContentTitle(content.title)
                    }
                }
                navHostFragment.navController.navigate(it.action, it.args)
            }
        }
        // Called after the observer is registered, so the state produced by this load reaches it.
        homeViewModel.load(contentSource, contentId)
        // Shares the loaded content's title and link; nothing is shared before it has loaded.
        bindings.toolbarBindings.share.setOnClickListener {
            homeViewModel.state.value?.content?.breadcrumb?.firstOrNull()?.content?.let {
                val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, it.title).putExtra(Intent.EXTRA_TEXT, it.url)
                // The null title leaves the chooser with no custom heading.
                startActivity(Intent.createChooser(send, null))
            }
        }
        bindings.adBinding.adView.loadAd(AdRequest.Builder().build())
        bindings.toolbarBindings.category.setOnClickListener { onBackPressed() }
        BottomNavigationSetup.setup(bindings.bottomBinding.bottombar, this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The check is case-sensitive, so an id such as "Video1" gets no cast button.
        if (contentId.startsWith("video")) {
            val casty = castSession
            if (casty != null) {
                // cast button and its introductory overlay
                ContextCompat.getColor(this, R.color.text_color_gray)
                // Inflates the menu through the Casty activity and links the route button to the
                // cast framework before the overlay is attached to that item.
                casty.activity.menuInflater.inflate(R.menu.casty_discovery, menu)
                CastButtonFactory.setUpMediaRouteButton(casty.activity, menu, R.id.casty_media_route_menu_item)
                val menuItem = menu.findItem(R.id.casty_media_route_menu_item)
                MenuItemCompat.getActionProvider(menuItem) as MediaRouteActionProvider
                menuItem.actionView as MediaRouteButton
                // setSingleTime limits the overlay to one showing. It is only built here and
                // stored on the Casty instance.
                casty.introductoryOverlay = IntroductoryOverlay.Builder(casty.activity, menuItem)
                    .setTitleText(R.string.casty_introduction_text)
                    .setSingleTime()
                    .build()
            }
        }
        // Returning true lets the menu be displayed, with or without the cast item.
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad view's resources after the activity finishes destroying.
        bindings.adBinding.adView.destroy()
    }

    override fun onPause() {
        super.onPause()
        bindings.adBinding.adView.pause()
    }

    override fun onResume() {
        super.onResume()
        bindings.adBinding.adView.resume()
    }

    /**
     * The toolbar's up arrow behaves exactly like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Renames the JVM method to contentIdOf so it does not share a signature with the getter
     * generated for the private delegated contentId. Java callers use contentIdOf().
     */
    @JvmName("contentIdOf")
    fun getContentId(): String = contentId

    /**
     * The body is empty, so titles passed in are dropped and contentTitle keeps its
     * navigation-argument value.
     */
    override fun setContentTitle(contentTitle: String) {
    }

    override fun getContentType(): String? = contentType

    override fun setContentType(contentType: String?) {
        this.contentType = contentType
    }
}
