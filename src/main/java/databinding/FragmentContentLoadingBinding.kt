package databinding

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import base.ViewBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.r7.r7.R

/** The views of layout fragment_content_loading: a light and a dark shimmer placeholder. */
class FragmentContentLoadingBinding(
    override val root: FrameLayout,
    val rootContent: FrameLayout,
    val shimmerDark: ShimmerFrameLayout,
    val shimmerLight: ShimmerFrameLayout,
) : ViewBinding {
    companion object {
        /**
         * The top view is passed as both root and rootContent, so it must be a FrameLayout or the
         * cast throws. Both shimmer ids must exist in the layout.
         */
        fun bind(view: View) = FragmentContentLoadingBinding(
            view as FrameLayout,
            view,
            ViewCompat.requireViewById(view, R.id.shimmer_dark),
            ViewCompat.requireViewById(view, R.id.shimmer_light),
        )
    }
}
