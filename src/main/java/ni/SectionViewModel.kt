package ni

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.data.SectionRepository
import app.section.SectionEvent
import app.section.SectionScreenState
import com.r7.domain.datasource.network.CmsService
import com.r7.domain.model.Section
import com.r7.domain.model.SectionCategory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import logging.AppLog

/**
 * The app's sections: the content API's menu categories shared by the home screens ([sections]),
 * and the sections tab's state ([uiState]: the categories of the remote setting, the selected
 * one with its paged news, the selected interest with its news), changed by [onAction].
 */
class SectionViewModel(private val service: CmsService, private val repository: SectionRepository) : ViewModel() {

    /**
     * Starts empty so observers get a list at once; it stays empty if loading fails.
     */
    private val mutableSections = MutableLiveData<List<Section>>(emptyList())
    val sections: LiveData<List<Section>> get() = mutableSections

    private val state = MutableStateFlow(SectionScreenState())

    @JvmField
    val uiState: StateFlow<SectionScreenState> = state

    init {
        // The menu sections load in the background while the categories below are read at once,
        // during construction.
        viewModelScope.launch {
            try {
                mutableSections.value = service.getMenuCategories().map { it.toModel() }
                    .flatMap { category -> category.sections.map { Section(it.id, it.name) } }
            } catch (e: Exception) {
                AppLog.error(e, "SectionViewModel: sections not loaded")
            }
        }
        try {
            val categories = repository.categories()
            state.value = SectionScreenState(categories, null, null, emptyFlow(), emptyFlow())
            // The first category is selected so its news starts loading; no categories means no
            // selection.
            categories.firstOrNull()?.let { select(it) }
        } catch (e: Exception) {
            AppLog.error(e, "SectionViewModel: categories not read")
        }
    }

    fun onAction(event: SectionEvent) {
        when (event) {
            is SectionEvent.CategorySelected -> select(event.category)
            is SectionEvent.SubCategorySelected -> {
                val current = state.value
                // Only the interest and its pager change; the selected category and its news are
                // kept.
                state.value = SectionScreenState(
                    current.categories, current.selectedCategory, event.interest, current.newsListState,
                    repository.news(event.interest.path).cachedIn(viewModelScope),
                )
            }
        }
    }

    private fun select(category: SectionCategory) {
        val current = state.value
        // Keeps the chosen interest and its pager; each selection starts a new pager cached in
        // viewModelScope.
        state.value = SectionScreenState(
            current.categories, category, current.selectedInterest,
            repository.news(category.url).cachedIn(viewModelScope), current.subCategoryPager,
        )
    }
}
