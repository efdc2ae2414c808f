package ji

import android.view.ViewGroup
import android.widget.ImageView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.aghajari.zoomhelper.ZoomHelper
import com.r7.domain.model.GalleryContentItem
import com.r7.r7.R
import images.load
import picture.FullscreenPictureArgs

/**
 * The gallery's pages: one photo each, fitted to the screen and zoomable with two fingers; a tap
 * opens the photo full screen.
 */
class GalleryPageAdapter : RecyclerView.Adapter<GalleryPageAdapter.PhotoHolder>() {

    var photos: List<GalleryContentItem> = emptyList()
        private set

    class PhotoHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    @android.annotation.SuppressLint("NotifyDataSetChanged")
    fun submit(items: List<GalleryContentItem>) {
        photos = items
        /**
         * A new list replaces every page, so all pages are rebound; no per-item diff is kept.
         */
        notifyDataSetChanged()
    }

    override fun getItemCount() = photos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder {
        val image = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        // Registered once per created view, so a recycled holder keeps its zoom setup across
        // rebinds.
        ZoomHelper.addZoomableView(image)
        return PhotoHolder(image)
    }

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        val photo = photos[position]
        holder.image.contentDescription = photo.title
        holder.image.load(photo.imageUrl, null)
        // The listener is reset on each bind, so a recycled page opens the photo it now shows, not
        // an earlier one.
        holder.image.setOnClickListener {
            it.findNavController().navigate(R.id.action_gallery_to_picture, FullscreenPictureArgs(photo.imageUrl).toBundle())
        }
    }
}
