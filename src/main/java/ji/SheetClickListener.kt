package ji

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.r7.feature.content.gallerydetail.GalleryDetailFragment

/** A tap on the caption's sheet opens it, or closes it again when open. */
class SheetClickListener(private val fragment: GalleryDetailFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val behavior = fragment.bottomSheetBehavior
        // Any state but expanded, such as dragging or settling, expands; only a fully expanded
        // sheet collapses.
        behavior.state = if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            BottomSheetBehavior.STATE_COLLAPSED
        } else {
            BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
