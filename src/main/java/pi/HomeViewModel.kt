package pi

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.r7.domain.datasource.network.CmsService
import com.r7.domain.model.Headline
import com.r7.domain.model.HomeItemLayout
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The native home feed: the home page's groups of headlines from the content API ([feed]), all
 * their headlines in order ([headlines]), whether a load runs ([progress]) and its last error.
 */
class HomeViewModel(private val service: CmsService) : ViewModel() {

    /** Positions of groups whose content changed (e.g. a headline bookmarked). */
    class ChangedItems {
        /**
         * With spare buffer, tryEmit never suspends. With no collector the position is dropped.
         * With 16 positions waiting on a slow collector, tryEmit fails.
         */
        private val changes = MutableSharedFlow<Int>(extraBufferCapacity = 16)
        val flow: SharedFlow<Int> get() = changes
        fun notifyChange(position: Int) {
            // The result of tryEmit is ignored, so a position that does not fit is lost without
            // notice.
            changes.tryEmit(position)
        }
    }

    private val mutableFeed = MutableLiveData<List<HomeItemLayout>>(emptyList())
    val feed: LiveData<List<HomeItemLayout>> get() = mutableFeed

    private val mutableHeadlines = MutableLiveData<List<Headline>>(emptyList())
    val headlines: LiveData<List<Headline>> get() = mutableHeadlines

    private val mutableProgress = MutableLiveData(false)
    val progress: LiveData<Boolean> get() = mutableProgress

    private val mutableError = MutableStateFlow<Throwable?>(null)
    val error: StateFlow<Throwable?> get() = mutableError

    /** The groups shown now. */
    val includeItems: List<HomeItemLayout> get() = mutableFeed.value.orEmpty()

    val changedItems = ChangedItems()

    private var loading: Job? = null

    /** Loads the feed (again); a load already running is left to finish. */
    fun load() {
        // A second call during a load does nothing, so two loads never race to set the feed.
        if (loading?.isActive == true) return
        // Set before launching so the spinner shows at once.
        mutableProgress.value = true
        loading = viewModelScope.launch {
            try {
                // A group's type is its position in the response. A headline's id falls back to
                // its url when the id is null or blank.
                val groups = service.getHomeLayoutGroups().mapIndexed { index, group ->
                    HomeItemLayout(
                        type = index,
                        headlines = group.medias.map { media ->
                            Headline(
                                id = media.id?.takeIf { it.isNotBlank() } ?: media.url,
                                title = media.title,
                                type = media.typeMedia,
                                url = media.url,
                                image = media.image,
                                sectionName = media.sectionName.orEmpty(),
                                sectionColor = media.sectionColor,
                            )
                        },
                        sectionId = group.sectionId,
                        sectionColor = group.sectionColor,
                        name = group.group,
                    )
                }
                // viewModelScope runs on the main thread, so value can be set directly.
                mutableFeed.value = groups
                mutableHeadlines.value = groups.flatMap { it.headlines }
                mutableError.value = null
            } catch (e: CancellationException) {
                // Rethrown so a cancel from onStop is not stored as an error; finally still runs.
                throw e
            } catch (e: Exception) {
                // On failure the previous feed and headlines stay as they were.
                mutableError.value = e
            } finally {
                mutableProgress.value = false
            }
        }
    }

    /** The screen stopped: a load still running is cancelled (the next start loads again). */
    fun onStop() {
        // Progress is cleared here without waiting for the cancelled job's finally.
        loading?.cancel()
        mutableProgress.value = false
    }
}
