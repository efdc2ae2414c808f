package qi

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.r7.domain.datasource.network.CmsService
import com.r7.domain.model.InterestCategory
import kotlinx.coroutines.launch
import logging.AppLog

/**
 * The interests tab: the interest categories of the content API less those the user removed
 * (kept in shared preferences), as [headlines].
 */
class InterestsViewModel(context: Context, private val service: CmsService) : ViewModel() {

    private val preferences = context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    private val mutableHeadlines = MutableLiveData<List<InterestCategory>>()
    val headlines: LiveData<List<InterestCategory>> get() = mutableHeadlines

    private var all: List<InterestCategory> = emptyList()

    fun loadSections() {
        viewModelScope.launch {
            try {
                all = service.getInterestCategories()
                publish()
            } catch (e: Exception) {
                AppLog.error(e, "Interests: categories not loaded")
                mutableHeadlines.value = emptyList()
            }
        }
    }

    /** Removes the interest [name] from the tab (remembered on the device). */
    fun removeCategory(name: String) {
        val removed = preferences.getStringSet(KEY_REMOVED, emptySet()).orEmpty() + name
        preferences.edit().putStringSet(KEY_REMOVED, removed).apply()
        publish()
    }

    private fun publish() {
        val removed = preferences.getStringSet(KEY_REMOVED, emptySet()).orEmpty()
        mutableHeadlines.value = all.filterNot { it.name in removed }
    }

    companion object {
        const val PREFERENCES_NAME = "interests"
        const val KEY_REMOVED = "removed_categories"
    }
}
