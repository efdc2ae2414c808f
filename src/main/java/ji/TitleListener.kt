package ji

import android.view.View
import android.widget.TextView
import com.r7.feature.content.gallerydetail.GalleryDetailFragment

/**
 * Keeps the caption's sheet, when collapsed, just tall enough for the photo's title (and "see
 * more"): it follows the title's layout.
 */
class TitleListener(private val fragment: GalleryDetailFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        val binding = fragment.binding
        // The height of "see more" plus its top margin, with no margin added when its params carry
        // none.
        val seeMore = binding.seeMore.height + (binding.seeMore.layoutParams as? android.view.ViewGroup.MarginLayoutParams)?.topMargin.orZero()
        // E.g. padding 16 + title 48 + see more 40 + padding 16 gives a peek height of 120 px.
        fragment.bottomSheetBehavior.peekHeight =
            binding.bottomsheet.paddingTop + (bottom - top) + seeMore + binding.bottomsheet.paddingBottom
    }

    private fun Int?.orZero() = this ?: 0
}

/** Calls [listener] each time this title is laid out again. */
fun TextView.addListener(listener: TitleListener) = addOnLayoutChangeListener(listener)
