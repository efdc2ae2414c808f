package content

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of ContentActivity: which content to show, from which source, and its title. */
data class ContentActivityArgs(
    val contentId: String,
    val contentSource: String,
    val contentTitle: String? = null,
) : NavArgs {

    fun toBundle() = Bundle().apply {
        // These keys must match the ones fromBundle reads.
        putString("contentId", contentId)
        putString("contentSource", contentSource)
        putString("contentTitle", contentTitle)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ContentActivityArgs(
            bundle.getString("contentId") ?: throw IllegalArgumentException("Argument \"contentId\" is missing"),
            bundle.getString("contentSource") ?: throw IllegalArgumentException("Argument \"contentSource\" is missing"),
            bundle.getString("contentTitle"),
        )
    }
}
