package content

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import articlenav.ArticleDetailFragmentArgs
import com.r7.domain.datasource.network.CmsService
import com.r7.r7.R
import detail.VideoDetailFragmentArgs
import ji.GalleryViewModel
import kotlinx.coroutines.launch

/**
 * Loads one article, gallery or video from the content API for ContentActivity and publishes the
 * progress as [state]: loading, then the content (with its breadcrumb) or the error.
 */
class ContentViewModel(private val service: CmsService) : ViewModel() {

    data class State(val isLoading: Boolean = false, val error: Throwable? = null, val content: Content? = null)

    /**
     * The loaded content: the DTO of its type, its breadcrumb (the content itself first), and the
     * page that shows it: the action from the loading page and that page's arguments.
     */
    data class Content(val item: Any, val breadcrumb: List<Crumb>, val action: Int = 0, val args: Bundle? = null)

    data class Crumb(val content: Info?)

    data class Info(val type: String, val title: String, val url: String)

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
                val (item, info, page) = when (type) {
                    "gallery" -> service.getGallery(contentId).let {
                        Triple(it, Info(type, it.title, it.url), R.id.action_loading_to_gallery to GalleryViewModel(it.toVo(contentId)).toBundle())
                    }
                    "video" -> service.getVideo(contentId).let {
                        Triple(it, Info(type, it.title, it.url), R.id.action_loading_to_video to VideoDetailFragmentArgs(it.toVo()).toBundle())
                    }
                    else -> service.getArticle(contentId).let {
                        Triple(it, Info(type, it.title, it.url), R.id.action_loading_to_article to ArticleDetailFragmentArgs(it.toVo(contentId)).toBundle())
                    }
                }
                State(content = Content(item, listOf(Crumb(info)), page.first, page.second))
            } catch (e: Exception) {
                State(error = e)
            }
        }
    }

    companion object {
        val TYPES = listOf("article", "gallery", "video")
    }
}
