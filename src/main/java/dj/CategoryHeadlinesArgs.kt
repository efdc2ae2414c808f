package dj

import android.graphics.Color
import android.os.Bundle
import androidx.navigation.NavDirections
import com.r7.feature.data.wrapper.SectionWrapper
import com.r7.r7.R

/** Navigation from an interest to its headlines ([section] address, [keywords] as the title) in SectionNewsActivity. */
data class CategoryHeadlinesArgs(val section: String, val keywords: String) : NavDirections {

    override val actionId: Int get() = R.id.navigation_section_news

    override val arguments: Bundle
        get() = Bundle().apply {
            // An interest passes its address as sectionUrl with no section ids. Its keywords
            // become the screen's name. Color is always dark gray.
            putParcelable(
                "wrapper",
                SectionWrapper(sectionIds = emptyList(), sectionName = keywords, sectionUrl = section, sectionColor = Color.DKGRAY)
            )
        }
}
