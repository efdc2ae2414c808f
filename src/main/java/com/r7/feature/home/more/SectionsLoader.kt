package com.r7.feature.home.more

import android.content.Context
import android.content.Intent
import android.graphics.Color
import bj.SectionState
import com.r7.domain.model.MenuCategorySection
import com.r7.feature.data.wrapper.SectionWrapper
import com.r7.feature.sectionnews.SectionNewsActivity

/** Opens the news of a section chosen in the "Mais" tab (SectionNewsActivity). */
class SectionsLoader(private val context: Context) {
    fun open(section: MenuCategorySection) {
        val wrapper = SectionWrapper(sectionIds = listOf(section.id), sectionName = section.name, sectionColor = Color.DKGRAY)
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        context.startActivity(
            Intent(context, SectionNewsActivity::class.java)
                .putExtras(SectionState(wrapper).toBundle())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK.takeIf { context !is android.app.Activity } ?: 0)
        )
    }
}
