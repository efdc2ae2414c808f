package ui

import android.os.Bundle
import com.r7.domain.model.Section

/** The argument of the side menu's subcategory destination: the section it shows. */
data class SubcategoryArgs(val section: Section) {

    /**
     * The "section" key must match the one read in fromBundle.
     */
    fun toBundle() = Bundle().apply { putParcelable("section", section) }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): SubcategoryArgs {
            // Gives the bundle the class loader that can find Section before the Parcelable is
            // read.
            bundle.classLoader = Section::class.java.classLoader
            // A missing argument throws instead of returning null.
            val section = bundle.getParcelable<Section>("section")
                ?: throw IllegalArgumentException("Argument \"section\" is missing")
            return SubcategoryArgs(section)
        }
    }
}
