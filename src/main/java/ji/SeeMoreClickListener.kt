package ji

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.r7.feature.content.gallerydetail.GalleryDetailFragment

/** "See more" opens the caption's sheet and scrolls its caption to [scrollY] (0: its start). */
class SeeMoreClickListener(private val fragment: GalleryDetailFragment, private val scrollY: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Scrolls right after the expand is requested, without waiting for the sheet to settle.
        fragment.binding.caption.scrollTo(0, scrollY)
    }
}
