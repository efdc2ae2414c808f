package ji

import android.os.Bundle
import androidx.navigation.NavArgs
import com.r7.feature.content.gallerydetail.GalleryVo

/** The argument of GalleryDetailFragment: the gallery it shows. */
data class GalleryViewModel(val gallery: GalleryVo) : NavArgs {

    fun toBundle() = Bundle().apply { putParcelable("gallery", gallery) }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): GalleryViewModel {
            // The class loader must be set before reading the parcelable gallery; a missing
            // "gallery" key fails at once instead of yielding null.
            bundle.classLoader = GalleryVo::class.java.classLoader
            return GalleryViewModel(
                bundle.getParcelable("gallery") ?: throw IllegalArgumentException("Argument \"gallery\" is missing")
            )
        }
    }
}
