package qi

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.r7.domain.datasource.network.CmsService
import com.r7.domain.model.Headline
import com.r7.domain.model.InterestCategory
import kotlinx.coroutines.launch
import logging.AppLog

/**
 * The interests tab: the interest categories of the content API less those the user removed
 * (kept in shared preferences), each with its newest headlines (those of its sections), as [headlines].
 */
class InterestsViewModel(context: Context, private val service: CmsService) : ViewModel() {

    private val preferences = context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    private val mutableHeadlines = MutableLiveData<List<Pair<InterestCategory, List<Headline>>>>()
    val headlines: LiveData<List<Pair<InterestCategory, List<Headline>>>> get() = mutableHeadlines

    /**
     * Every category with its headlines, before the removed filter, so removing one re-filters
     * without fetching again.
     */
    private var all: List<Pair<InterestCategory, List<Headline>>> = emptyList()

    fun loadSections() {
        viewModelScope.launch {
            try {
                // Categories are fetched one after another; one that fails gets no headlines
                // instead of failing the whole load.
                all = service.getInterestCategories().map { category -> category to categoryHeadlines(category) }
                publish()
            } catch (e: Exception) {
                AppLog.error(e, "Interests: categories not loaded")
                // On failure the tab shows an empty list, not the previous one.
                mutableHeadlines.value = emptyList()
            }
        }
    }

    /** The newest headlines of [category]'s sections; none when they can't be had. */
    private suspend fun categoryHeadlines(category: InterestCategory): List<Headline> = try {
        service.getSectionListHeadlines(
            url = "", searchQuery = "", sectionId = category.sections.orEmpty().map { it.id },
            page = 1, max = HEADLINES_PER_CATEGORY,
        )
    } catch (e: Exception) {
        AppLog.error(e, "Interests: headlines of ${category.name} not loaded")
        emptyList()
    }

    /** Removes the interest [name] from the tab (remembered on the device). */
    fun removeCategory(name: String) {
        // Plus builds a new set rather than changing the one the preferences returned; a name
        // already removed leaves the set unchanged.
        val removed = preferences.getStringSet(KEY_REMOVED, emptySet()).orEmpty() + name
        preferences.edit().putStringSet(KEY_REMOVED, removed).apply()
        // Sets the LiveData value directly, so this must be called on the main thread.
        publish()
    }

    private fun publish() {
        val removed = preferences.getStringSet(KEY_REMOVED, emptySet()).orEmpty()
        // Matches by name, so a removal also hides that category after later reloads.
        mutableHeadlines.value = all.filterNot { it.first.name in removed }
    }

    companion object {
        const val PREFERENCES_NAME = "interests"
        const val KEY_REMOVED = "removed_categories"
        const val HEADLINES_PER_CATEGORY = 3
    }
}
