package ji

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.r7.feature.content.gallerydetail.GalleryDetailFragment

/** Shows "see more" only while the caption's sheet is collapsed. */
class GalleryBottomSheetCallback(private val fragment: GalleryDetailFragment) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Every other state, dragging and settling included, hides "see more", so it shows again
        // only once the sheet settles collapsed.
        fragment.binding.seeMore.visibility =
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) View.VISIBLE else View.GONE
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
