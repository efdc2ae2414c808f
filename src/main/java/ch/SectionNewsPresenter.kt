package ch

import com.r7.domain.datasource.network.CmsService
import com.r7.domain.model.Headline
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Loads the news of sections from the content API, page by page, and keeps each section's state
 * (by key) for the section screen: the headlines, whether it is loading, the last error.
 */
class SectionNewsPresenter(private val service: CmsService) {

    data class State(
        val headlines: List<Headline> = emptyList(),
        val loading: Boolean = false,
        val error: Throwable? = null,
        val page: Int = 0,
        /** The last page came back short: there is no next one. */
        val end: Boolean = false,
    )

    /**
     * Loads run on the main thread and update the flows there. With a SupervisorJob, one failed
     * load cannot cancel the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val states = mutableMapOf<String, MutableStateFlow<State>>()
    private val requests = mutableMapOf<String, SectionRequest>()

    /**
     * Creates the flow on first use, so a screen can collect a section before start is called.
     */
    fun state(key: String): StateFlow<State> = states.getOrPut(key) { MutableStateFlow(State()) }

    /** Starts the section [key] with [request]: loads its first page unless it has one already. */
    fun start(key: String, request: SectionRequest) {
        requests[key] = request
        // Page 0 means nothing has loaded yet. Starting a section again keeps the headlines it
        // already has.
        if (state(key).value.page == 0) refresh(key)
    }

    /** Loads the section's first page again. */
    fun refresh(key: String) = load(key, 1)

    /** Loads the section's next page. */
    fun loadMore(key: String) {
        // Stops once a short page has arrived. For example, 7 headlines on page 3 sets end, and no
        // page 4 is asked for.
        if (!state(key).value.end) load(key, state(key).value.page + 1)
    }

    private fun load(key: String, page: Int) {
        // Does nothing for a key that start never registered.
        val request = requests[key] ?: return
        val flow = states.getOrPut(key) { MutableStateFlow(State()) }
        // Only one load runs per section. A refresh or loadMore made during a load is dropped, not
        // queued.
        if (flow.value.loading) return
        flow.value = flow.value.copy(loading = true, error = null)
        scope.launch {
            flow.value = try {
                val headlines = service.getSectionListHeadlines(
                    url = request.sectionUrl.orEmpty(), searchQuery = "", sectionId = request.sectionIds,
                    page = page, max = PAGE_SIZE,
                )
                // Page 1 replaces the list. Later pages append to the headlines already shown.
                val all = if (page == 1) headlines else flow.value.headlines + headlines
                // The new state clears loading and error. 10 headlines leaves end false; 9 sets
                // it.
                State(headlines = all, page = page, end = headlines.size < PAGE_SIZE)
            } catch (e: Exception) {
                // On failure the headlines and page stay as they were, so the next loadMore asks
                // for the same page again.
                flow.value.copy(loading = false, error = e)
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
