package ni

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.r7.domain.datasource.network.CmsService
import com.r7.domain.model.Section
import kotlinx.coroutines.launch
import logging.AppLog

/** The app's sections (the content API's menu categories), shared by the home screens. */
class SectionViewModel(private val service: CmsService) : ViewModel() {

    private val mutableSections = MutableLiveData<List<Section>>(emptyList())
    val sections: LiveData<List<Section>> get() = mutableSections

    init {
        viewModelScope.launch {
            try {
                mutableSections.value = service.getMenuCategories().map { it.toModel() }
                    .flatMap { category -> category.sections.map { Section(it.id, it.name) } }
            } catch (e: Exception) {
                AppLog.error(e, "SectionViewModel: sections not loaded")
            }
        }
    }
}
