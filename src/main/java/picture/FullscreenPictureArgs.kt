package picture

import android.os.Bundle
import androidx.navigation.NavArgs

/** The argument of FullscreenPictureActivity: the address of the picture it shows. */
data class FullscreenPictureArgs(val pictureId: String) : NavArgs {

    /**
     * The key must match the one fromBundle reads.
     */
    fun toBundle() = Bundle().apply { putString("pictureId", pictureId) }

    companion object {
        /**
         * fromBundle throws when the key is absent or holds null.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = FullscreenPictureArgs(
            bundle.getString("pictureId") ?: throw IllegalArgumentException("Argument \"pictureId\" is missing")
        )
    }
}
