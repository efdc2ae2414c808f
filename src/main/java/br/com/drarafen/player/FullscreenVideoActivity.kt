/*
 * Plays one video full screen, with an optional age-rating badge over it. onCreate inflates the
 * layout and looks up every required view. It wraps those views in ActivityFullscreenVideoBinding
 * and VideoRatingBinding, hides the system bars, and passes the URL from the intent extras to
 * PlayerHolder. onResume, onPause and onDestroy call PlayerHolder's resume, pause and release, so
 * playback follows the activity lifecycle. The rating overlay shows only when the age extra is not
 * blank and RatingColorResolver has a colour for it.
 */
package br.com.drarafen.player

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.appcompat.app.AppCompatActivity
import bindings.ActivityFullscreenVideoBinding
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.r7.r7.R
import player.PlayerHolder
import player.RatingColorResolver
import rating.VideoRatingBinding

class FullscreenVideoActivity: AppCompatActivity() {

    companion object {
        private const val KEY_VIDEO_URL = "KEY_VIDEO_URL"
        private const val KEY_VIDEO_RATING_AGE = "KEY_VIDEO_RATING_AGE"
        private const val KEY_VIDEO_RATING_DESCRIPTION = "KEY_VIDEO_RATING_DESCRIPTION"
    }

    private lateinit var bindings: ActivityFullscreenVideoBinding
    private val playerHolder = PlayerHolder()
    /**
     * Read from the intent on first use, which happens inside onCreate; a missing extra yields
     * null.
     */
    private val videoUrl by lazy { intent.getStringExtra(KEY_VIDEO_URL) }
    private val ratingAge by lazy { intent.getStringExtra(KEY_VIDEO_RATING_AGE) }
    private val ratingDescription by lazy { intent.getStringExtra(KEY_VIDEO_RATING_DESCRIPTION) }
    /**
     * Created on first use, so its context is the activity once onCreate is running.
     */
    private val ratingColorResolver by lazy { RatingColorResolver(this) }

    override fun onResume() {
        super.onResume()
        playerHolder.resume()
    }

    override fun onPause() {
        super.onPause()
        playerHolder.pause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent, so nothing is attached to the screen until setContentView
        // below.
        val viewBinding = layoutInflater.inflate(R.layout.activity_fullscreen_video, null, false)
        val closeButton = viewBinding.findRequiredView<ImageButton>(R.id.close_button)
        val playerView = viewBinding.findRequiredView<StyledPlayerView>(R.id.player)
        val ratingView = viewBinding.findRequiredView<View>(R.id.rating)
        val feedAgeRating = ratingView.findRequiredView<TextView>(R.id.age)
        val feedBackground = ratingView.findRequiredView<View>(R.id.background)
        // This close button lives inside the rating view, so it is a different view from the one
        // found at the screen root with the same ID.
        val feedCloseButton = ratingView.findRequiredView<ImageButton>(R.id.close_button)
        // The rating layout must contain its start guideline
        ratingView.findRequiredView<Guideline>(R.id.guide_start)
        val feedDescriptionRating = ratingView.findRequiredView<TextView>(R.id.rating_description)

        // The cast throws ClassCastException unless the rating root is a MotionLayout, which
        // transitionToEnd on the age label needs.
        val ratingBindings = VideoRatingBinding(
            ratingView as MotionLayout,
            feedAgeRating,
            feedBackground,
            feedCloseButton,
            feedDescriptionRating,
        )
        bindings = ActivityFullscreenVideoBinding(viewBinding as ConstraintLayout, closeButton, playerView, ratingBindings)
        setContentView(bindings.root)

        (bindings.player as StyledPlayerView).setShowBuffering(StyledPlayerView.SHOW_BUFFERING_ALWAYS)

        // Content draws edge to edge, the bars are hidden, and a swipe shows them only for a
        // moment.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowInsetsControllerCompat = WindowInsetsControllerCompat(window, bindings.root as ConstraintLayout)
        windowInsetsControllerCompat.hide(WindowInsetsCompat.Type.systemBars())
        windowInsetsControllerCompat.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        (bindings.player as StyledPlayerView).setControllerVisibilityListener(object : StyledPlayerView.ControllerVisibilityListener {
            override fun onVisibilityChanged(visibility: Int) {
                // For example, when the controls appear (VISIBLE) the badge hides, and when they
                // hide the badge returns only if the age is non-blank and has a colour.
                val isVisible = visibility == View.VISIBLE
                (bindings.rating as VideoRatingBinding).root.isVisible =
                    !isVisible && !ratingAge.isNullOrBlank() && ratingColorResolver.colorFor(ratingAge) != null
            }
        })

        // Both close buttons finish the activity, which leads to onDestroy releasing the player.
        listOf(
            bindings.closeButton as ImageButton,
            (bindings.rating as VideoRatingBinding).closeButton,
        ).forEach {
            it.setOnClickListener {
                finish()
            }
        }

        // Uses the same test as the visibility listener, so the badge starts in the state the
        // listener would later give it.
        if (ratingAge.isNullOrBlank() || ratingColorResolver.colorFor(
                ratingAge
            ) == null) {

            (bindings.rating as VideoRatingBinding).root.isVisible = false

        } else {

            with((bindings.rating as VideoRatingBinding).age) {
                text = ratingAge
                // Tapping the age label plays the rating MotionLayout transition to its end state.
                setOnClickListener {
                    (bindings.rating as VideoRatingBinding).root.transitionToEnd()
                }
                val backgroundColor = ratingColorResolver.colorFor(ratingAge)
                val drawable = context.getDrawable(R.drawable.bg_video_rating_age)
                // If either the colour or the drawable is missing, the label keeps the background
                // from the layout.
                if (backgroundColor != null && drawable != null) {
                    drawable.setTint(backgroundColor)
                    background = drawable
                }
            }
            // When the extra is blank or missing, the description text from the layout stays
            // unchanged.
            if(ratingDescription.isNullOrBlank().not()) {
                (bindings.rating as VideoRatingBinding).ratingDescription.text = ratingDescription.takeIf { it.isNullOrBlank().not() } ?: getString(R.string.default_rating_hint)
            }

            lifecycleScope.launchWhenResumed {
            }
        }

        // With no URL extra, no player is set up and the screen shows only its controls and the
        // badge.
        videoUrl?.let(Uri::parse)?.let {
            playerHolder.setUpPlayer(
                context = this,
                uri = it,
                playerView = bindings.player as StyledPlayerView,
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, so the player is freed whether the screen closed by button
        // or by the system.
        playerHolder.release()
    }

    /**
     * Throws with the resource name of the missing ID, so a layout that lacks a view fails at
     * startup rather than later.
     */
    private fun <T : View> View.findRequiredView(id: Int): T =
        findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
