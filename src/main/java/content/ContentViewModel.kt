package content

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.r7.domain.datasource.network.CmsService
import kotlinx.coroutines.launch

/**
 * Loads one article, gallery or video from the content API for ContentActivity and publishes the
 * progress as [state]: loading, then the content (with its breadcrumb) or the error.
 */
class ContentViewModel(private val service: CmsService) : ViewModel() {

    data class State(val isLoading: Boolean = false, val error: Throwable? = null, val content: Content? = null)

    /** The loaded content: the DTO of its type, and its breadcrumb (the content itself first). */
    data class Content(val item: Any, val breadcrumb: List<Crumb>)

    data class Crumb(val content: Info?)

    data class Info(val type: String, val title: String)

    private val mutableState = MutableLiveData(State())
    val state: LiveData<State> get() = mutableState

    /**
     * Loads the content [id]; its type ("article", "gallery" or "video") is [source], or else the
     * start of [id] (e.g. "video/123"); anything else loads as an article.
     */
    fun load(source: String, id: String) {
        val type = listOf(source, id).map { it.lowercase() }
            .firstNotNullOfOrNull { s -> TYPES.firstOrNull { s.startsWith(it) } } ?: TYPES[0]
        val contentId = if (id.lowercase().startsWith(type)) id.substring(type.length).trimStart('/', ':', '-') else id
        mutableState.value = State(isLoading = true)
        viewModelScope.launch {
            mutableState.value = try {
                val (item, title) = when (type) {
                    "gallery" -> service.getGallery(contentId).let { it to it.title }
                    "video" -> service.getVideo(contentId).let { it to it.title }
                    else -> service.getArticle(contentId).let { it to it.title }
                }
                State(content = Content(item, listOf(Crumb(Info(type, title)))))
            } catch (e: Exception) {
                State(error = e)
            }
        }
    }

    companion object {
        val TYPES = listOf("article", "gallery", "video")
    }
}
