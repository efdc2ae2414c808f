package app.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import pushdata.PushRepository
import pushdomain.GetPushStatusUseCase
import pushdomain.GetPushTopicsUseCase
import pushdomain.UpdatePushStatusUseCase
import pushdomain.UpdatePushTopicUseCase
import pushtoken.PushTokenProvider
import resource.Resource

/**
 * The push topics of the "Mais" tab's about screens: [pushStatus] is the topic list ("all", the
 * topics, "none"), [permissionStatus] the same list while the system lets the app notify (else a
 * failure the settings screen offers to retry). A change is kept, sets pushes on while any topic
 * is chosen, and subscribes or unsubscribes the device's topics when it has a push token.
 */
class AboutViewModel(
    private val repository: PushRepository,
    private val getPushTopics: GetPushTopicsUseCase,
    private val updatePushTopic: UpdatePushTopicUseCase,
    private val getPushStatus: GetPushStatusUseCase,
    private val updatePushStatus: UpdatePushStatusUseCase,
    private val tokenProvider: PushTokenProvider,
) : ViewModel() {

    @JvmField
    val pushStatus = MutableStateFlow<Resource<List<ListItem>>>(Resource.Loading)

    @JvmField
    val permissionStatus = MutableStateFlow<Resource<List<ListItem>>>(Resource.Loading)

    init {
        // Loads at construction, so both flows leave Loading without any call from the screen.
        retry()
    }

    /** Loads the topic list again (the failure view's retry). */
    fun retry() {
        viewModelScope.launch { load() }
    }

    internal suspend fun load() {
        // Both flows go back to Loading on every reload, including after a choice.
        pushStatus.value = Resource.Loading
        permissionStatus.value = Resource.Loading
        val topics = try {
            Resource.Success(getPushTopics())
        } catch (e: Exception) {
            // Any exception from the topic fetch turns both flows into Failure.
            Resource.Failure
        }
        pushStatus.value = topics
        // When getPushStatus is false, permissionStatus is Failure even though pushStatus holds
        // the topics.
        permissionStatus.value = if (getPushStatus()) topics else Resource.Failure
    }

    /** Chooses (or drops) [topics], then reloads the list. */
    internal suspend fun choose(topics: List<String>, selected: Boolean) {
        // The choice is stored first. The on/off switch is then taken from all chosen topics, not
        // just these, so dropping one of several keeps pushes on.
        updatePushTopic(topics, selected)
        val chosen = repository.chosenTopics()
        updatePushStatus(chosen.isNotEmpty())
        // Without a push token the subscriptions are skipped, but the stored choice still changes.
        if (tokenProvider.token() != null) {
            topics.forEach { repository.setSubscribed(it, selected) }
        }
        // Reloads so both flows show the new choice.
        load()
    }

    /** The names of the topic rows of the list shown. */
    internal fun shownTopics(): List<String> =
        ((pushStatus.value as? Resource.Success)?.data.orEmpty()).filterIsInstance<ListItem.SelectableItem>().map { it.name }
}

/** One topic row toggled. */
class ToggleItemBlock(
    private val selected: Boolean,
    private val viewModel: AboutViewModel,
    private val item: ListItem.SelectableItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs as a coroutine body; the continuation argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.choose(listOf(item.name), selected)
}

/** The "all" row: every topic of [items] chosen. */
class UpdateListBlock(
    private val items: List<*>,
    private val viewModel: AboutViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.choose(items.filterIsInstance<ListItem.SelectableItem>().map { it.name }, true)
}

/** The "none" row: every topic dropped. */
class DismissBlock(
    private val viewModel: AboutViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.choose(viewModel.shownTopics(), false)
}
