package dj

import android.graphics.Color
import android.os.Bundle
import androidx.navigation.NavDirections
import com.r7.feature.data.wrapper.SectionWrapper
import com.r7.r7.R

/** Navigation from the home feed to the news of one section ([section] id, [title]) in SectionNewsActivity. */
data class SectionNewsDirections(val section: String, val title: String) : NavDirections {

    override val actionId: Int get() = R.id.navigation_section_news

    override val arguments: Bundle
        get() = Bundle().apply {
            // The section id goes in sectionIds and sectionUrl stays null, the reverse of
            // CategoryHeadlinesArgs. Both use the key "wrapper".
            putParcelable("wrapper", SectionWrapper(sectionIds = listOf(section), sectionName = title, sectionUrl = null, sectionColor = Color.DKGRAY))
        }
}
