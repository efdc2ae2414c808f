package com.r7.feature.content

import android.animation.ValueAnimator
import android.app.Dialog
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

import com.google.android.gms.ads.AdRequest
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
     * Despite the name, this holds the navigation arguments, not a ViewModel.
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

    private val settings: RemoteSettings by inject()
    override val bindings: ActivityContentBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityContentBinding.inflate(layoutInflater)
    }
    private val homeViewModel: ContentViewModel by inject()
    private var contentType: String? = "contentDetail"
    lateinit var breadcrumbs: List<String>

    private val navHostFragment: NavHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
    }

    /**
     * Compares in the default locale's lowercase, so "Gallery" and "GALLERY" both match.
     */
    private val isGalleryContent: Boolean
        get() = contentId.lowercase(Locale.getDefault()) == "gallery"

    lateinit var contentAdapter: ContentAdapter

    /**
     * Null when the cast feature is disabled or Play services are unavailable. Computed once on
     * first access, so later changes to the setting are not seen.
     */
    val castSession: Casty? by lazy {
        if (settings.isEnabled(RemoteFeature.CAST_ENABLED) &&
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
        ) {
            Casty(this)
        } else {
            null
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // The shared instance is created on first touch and reused after that.
        if (hm.a_2.c == null) {
            hm.a_2.c = z6.c_2()
        }
        val zoom = hm.a_2.c!!
        // B is cleared on every event before the gesture logic runs.
        zoom.B = false

        zoom.r?.isEnabled = false

        // A null event throws here; from this point the event is assumed present.
        event!!
        var undoing: Boolean
        val views = arrayOf(findViewById<View>(android.R.id.content) as View)
        if (!zoom.D) {
            undoing = zoom.f
        } else {
            val context = views[0].context
            // A negative value means no duration is set yet; the system short animation time is
            // read once and then reused.
            if (zoom.y < 0L) {
                zoom.y =
                    context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            }
            // Two or more pointers drive the pinch; only the first two are read.
            if (event.pointerCount >= 2) {
                // With no view held yet, this event starts a gesture; otherwise it continues one.
                if (zoom.a == null) {
                    // check if we have two fingers on the same view.
                    val currentViewGroups = views.copyOf()
                    val p1 = MotionEvent.PointerCoords()
                    event.getPointerCoords(0, p1)
                    val p2 = MotionEvent.PointerCoords()
                    event.getPointerCoords(1, p2)
                    var containingView: View? = null
                    for (currentView in currentViewGroups) {
                        // Views tagged skip_zoom_layout are never searched.
                        if (currentView.getTag(R.id.skip_zoom_layout) == null) {
                            if (e.b_2.e(currentView, p1.x, p1.y, p2.x, p2.y) &&
                                currentView.getTag(R.id.zoomable) != null) {
                                containingView = currentView
                                break
                            } else if (currentView is ViewGroup) {
                                val found = e.b_2.b(
                                    currentView,
                                    p1.x, p1.y, p2.x, p2.y
                                )
                                if (found != null) {
                                    containingView = found
                                    break
                                }
                            }
                        }
                    }
                    // Touches not over a zoomable view fall through to normal dispatch.
                    if (containingView == null) {
                        undoing = false
                    } else {
                        zoom.a = containingView

                        // Minus ten marks "no scale recorded yet", so the first move event after a
                        // new gesture always updates the overlay alpha.
                        zoom.C = -1f * 10f
                        zoom.f = false
                        zoom.e = true
                        zoom.j = IntArray(2)
                        containingView!!.getLocationOnScreen(zoom.j)
                        // create the views to put the view in, and animate it
                        val tmpFrame = FrameLayout(context)
                        zoom.d = View(context)
                        zoom.d!!.setBackgroundColor(zoom.w)
                        zoom.d?.alpha = 0f
                        tmpFrame.addView(zoom.d, FrameLayout.LayoutParams(-1, -1))
                        zoom.c = Dialog(context, zoom.x)
                        zoom.c!!.addContentView(
                            tmpFrame,
                            ViewGroup.LayoutParams(-1, -1)
                        )
                        if (zoom.a != null) for (l in zoom.i) l.a()
                        if (zoom.c != null) zoom.c!!.show()
                        // move the view to new frame
                        zoom.b = containingView!!.parent as ViewGroup
                        zoom.l = zoom.b!!.indexOfChild(zoom.a)
                        zoom.p = containingView!!.layoutParams
                        zoom.q = FrameLayout.LayoutParams(
                            containingView!!.width,
                            containingView!!.height
                        )
                        // The margins put the view at its current on-screen position inside the
                        // dialog, so it does not jump when it is reparented.
                        zoom.q!!.leftMargin = zoom.j!![0]
                        zoom.q?.topMargin = zoom.j!![1]
                        zoom.r = z6.a_2(containingView!!)
                        zoom.r?.isEnabled = zoom.B
                        // Falls back to the first slot if no index was recorded.
                        val index = zoom.l ?: 0
                        // The view must leave its parent before it is added to the frame, because
                        // a view can have only one parent. The placeholder r takes its slot with
                        // the original layout params.
                        zoom.b?.removeView(zoom.a)
                        zoom.b?.addView(zoom.r, index, zoom.p)
                        tmpFrame.addView(zoom.a, zoom.q)
                        if (zoom.B) {
                            containingView!!.postDelayed(
                                { zoom.d() },
                                zoom.z
                            )
                        }
                        // configure the animation config
                        val p3 = MotionEvent.PointerCoords()
                        event.getPointerCoords(0, p3)
                        val p4 = MotionEvent.PointerCoords()
                        event.getPointerCoords(1, p4)
                        // The starting distance between the two fingers. For example, points (0,0)
                        // and (3,4) give 5.
                        zoom.m = sqrt(
                            (p4.y.toDouble() - p3.y.toDouble()).pow(2.0) +
                                (p4.x.toDouble() - p3.x.toDouble()).pow(2.0)
                        ).toInt()
                        // The midpoint of the two fingers, truncated to whole pixels; later moves
                        // are measured against it.
                        zoom.k = intArrayOf(
                            ((p4.x + p3.x) / 2f).toInt(),
                            ((p4.y + p3.y) / 2f).toInt()
                        )
                        // The raw touch position relative to the view's screen origin, later used
                        // as the scale pivot.
                        zoom.n = event.rawX - zoom.j!![0]
                        zoom.o = event.rawY - zoom.j!![1]
                        zoom.d()
                        undoing = true
                    }
                } else {
                    val p1 = MotionEvent.PointerCoords()
                    event.getPointerCoords(0, p1)
                    val p2 = MotionEvent.PointerCoords()
                    event.getPointerCoords(1, p2)
                    val newCenter = intArrayOf(
                        ((p2.x + p1.x) / 2f).toInt(),
                        ((p2.y + p1.y) / 2f).toInt()
                    )
                    val spacing = sqrt(
                        (p2.y.toDouble() - p1.y).pow(2.0) + (p2.x.toDouble() - p1.x).pow(2.0)
                    ).toInt().toDouble()
                    // Relative change in finger distance: with a start distance of 200 px and 300
                    // px now, the delta is 0.5 and the scale becomes 1.5.
                    val scaleDelta = (spacing - zoom.m) / zoom.m
                    zoom.a!!.pivotX = zoom.n
                    zoom.a!!.pivotY = zoom.o
                    var newScale = (1 + scaleDelta).toFloat()
                    // Minus one means no bound; t is applied as a lower limit and s as an upper
                    // limit.
                    if (zoom.t != -1f) newScale = max(zoom.t, newScale)
                    if (zoom.s != -1f) newScale = min(zoom.s, newScale)
                    // Float.MIN_VALUE is the smallest positive float, so the scale is never zero
                    // or negative, even when the fingers pinch past each other.
                    newScale = min(Float.MAX_VALUE, max(Float.MIN_VALUE, newScale))
                    zoom.a!!.scaleX = newScale
                    zoom.a!!.scaleY = newScale
                    if (zoom.k != null && zoom.j != null) {
                        // Shifts the view by how far the finger midpoint moved, added to its
                        // original screen offset. A midpoint moving from 100 to 130 with an origin
                        // of 50 gives 80.
                        zoom.f(
                            (newCenter[0] - zoom.k!![0] + zoom.j!![0]).toFloat(),
                            (newCenter[1] - zoom.k!![1]).toFloat() + zoom.j!![1]
                        )
                    }
                    zoom.c(newScale, event)
                    // The sentinel check forces an update on the first move; after that, alpha
                    // changes only when the scale actually changed.
                    if (zoom.C == -1f * 10f || zoom.C != newScale) {
                        zoom.C = newScale
                        // Overlay alpha follows the size of the scale change, clamped between 0
                        // and v.
                        zoom.d?.alpha = max(
                            min(zoom.v, (scaleDelta / zoom.u).absoluteValue.toFloat()),
                            0f
                        )
                    }
                    undoing = true
                }
            } else {
                // A single pointer with no active zoom is left to normal dispatch.
                if (zoom.a == null) {
                    undoing = false
                } else {
                    // f guards against starting the return animation more than once per gesture.
                    if (!zoom.f) {
                        // Resets the sentinel when the fingers lift, so the next gesture starts
                        // fresh.
                        zoom.C = -1f * 10f
                        if (zoom.j != null) {
                            zoom.f = true
                            val scaleXOld = zoom.a!!.scaleY
                            val scaleYOld = zoom.a!!.scaleX
                            val leftOld = zoom.q!!.leftMargin
                            val topOld = zoom.q!!.topMargin
                            val alphaOld = zoom.d!!.alpha
                            val leftNow = zoom.j!![0]
                            val topNow = zoom.j!![1]
                            // Animates from 0 to 1 over the stored duration; the listeners
                            // interpolate from the captured values back to the original position.
                            val va = ValueAnimator.ofFloat(0f, 1f)
                            va.duration = zoom.y
                            va.addUpdateListener(
                                z6.b_2(
                                    zoom,
                                    scaleXOld, scaleYOld, leftOld, topOld,
                                    leftNow, topNow, alphaOld
                                )
                            )
                            va.addListener(
                                z6.d_2(
                                    zoom, scaleXOld,
                                    scaleYOld, leftOld, topOld, leftNow,
                                    topNow, va
                                )
                            )
                            va.start()
                        }
                    }
                    undoing = true
                }
            }
        }
        // Returning true consumes the event whenever the zoom gesture handled it, so child views
        // never see those touches; otherwise normal dispatch runs.
        return undoing || super.dispatchTouchEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(bindings.toolbarBindings.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.show()
        }
        bindings.toolbarBindings.category.visibility = View.GONE
        // Gallery content gets a dark toolbar, black even in light mode, and a white navigation
        // icon.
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

        homeViewModel.state.observe(this) { state ->
            if (!state.isLoading) {
                // The logo is hidden once loading finishes, regardless of any error.
                bindings.toolbarBindings.r7Logo.visibility = View.GONE
            }
            state.error?.let { message(it.message) }
            state.content?.let {
                val breadcrumb = it.breadcrumb
                // Only the first breadcrumb sets the type and title; an empty or null list leaves
                // them unchanged.
                if (!breadcrumb.isNullOrEmpty()) {
                    breadcrumb[0].content?.let { content ->
                        setContentType(content.type)
                        setContentTitle(content.title)
                    }
                }
            }
        }
        // The observer is registered before loading starts, so the first state emitted is not
        // missed.
        homeViewModel.load(contentSource, contentId)
        bindings.toolbarBindings.share.setOnClickListener { onBackPressed() }
        bindings.adBinding.adView.loadAd(AdRequest.Builder().build())
        bindings.toolbarBindings.category.setOnClickListener { onBackPressed() }
        BottomNavigationSetup.setup(bindings.bottomBinding.bottombar, this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The cast button is offered only for content ids starting with "video", and only when a
        // cast session exists.
        if (contentId.startsWith("video")) {
            val casty = castSession
            if (casty != null) {
                // cast button and its introductory overlay
                ContextCompat.getColor(this, R.color.text_color_gray)
                casty.a.menuInflater.inflate(R.menu.casty_discovery, menu)
                vb.a_2.a(casty.a, menu)
                val menuItem = menu.findItem(R.id.casty_media_route_menu_item)
                MenuItemCompat.getActionProvider(menuItem) as MediaRouteActionProvider
                menuItem.actionView as MediaRouteButton
                // setSingleTime limits the introductory overlay to a single showing.
                casty.f = IntroductoryOverlay.Builder(casty.a, menuItem)
                    .setTitleText(R.string.casty_introduction_text)
                    .setSingleTime()
                    .build()
            }
        }
        // Always true, so the menu is shown even without the cast item.
        return true
    }

    /**
     * Releases the ad view after the activity is destroyed; onPause and onResume below pause and
     * resume it with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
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
     * Up navigation behaves the same as Back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    fun getContentId(): String = contentId

    override fun setContentTitle(contentTitle: String) {
    }

    override fun getContentType(): String? = contentType

    override fun setContentType(contentType: String?) {
        this.contentType = contentType
    }
}
