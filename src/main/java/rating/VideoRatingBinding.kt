package rating

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout

/** The age-rating overlay of the fullscreen video (the `rating` view of activity_fullscreen_video). */
class VideoRatingBinding(
    val root: MotionLayout,
    val age: TextView,
    val background: View,
    val closeButton: ImageButton,
    val ratingDescription: TextView,
)
