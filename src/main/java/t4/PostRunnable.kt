package t4

import androidx.viewpager2.widget.ViewPager2
import com.r7.feature.content.gallerydetail.GalleryDetailFragment

/**
 * Fills the gallery once its views are laid out: the photos go into the pager (keeping
 * [offscreenPages] pages ready on each side), and each page shown puts its title and caption in
 * the sheet and is reported to the presenter.
 */
class PostRunnable(private val fragment: GalleryDetailFragment, private val offscreenPages: Int) : Runnable {
    override fun run() {
        // The view is null if the fragment's view was destroyed before this posted run; in that
        // case nothing is filled.
        if (fragment.view == null) return
        val gallery = fragment.viewModel.gallery
        val binding = fragment.binding
        // Set before the pages are submitted, so the pager keeps this many pages on each side from
        // the start.
        binding.pager.offscreenPageLimit = offscreenPages
        fragment.pageAdapter.submit(gallery.photos)
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // A position outside the photo list changes nothing.
                val photo = gallery.photos.getOrNull(position) ?: return
                // A blank photo title falls back to the gallery's title.
                binding.title.text = photo.title.ifBlank { gallery.title }
                // Blank or missing subtitle and author are dropped. Both present give two lines,
                // and neither gives "".
                binding.caption.text = listOfNotNull(photo.subtitle.takeIf { it.isNotBlank() }, photo.author?.takeIf { it.isNotBlank() })
                    .joinToString("\n")
                // Reports the position together with the total count, once per page selection.
                fragment.presenter.photoShown(gallery.url, position, gallery.photos.size)
            }
        })
        // With no photos no page is ever selected, so the title is set here instead.
        if (gallery.photos.isEmpty()) binding.title.text = gallery.title
    }
}
