package app.events

import app.events.ContextualFlagMapper.SegmentationMode
import com.welredor.android.EventProperties
import com.welredor.android.event.api.ContextualInformationApi
import com.welredor.android.event.api.model.ContextualInformation
import com.welredor.android.event.api.model.ContextualInformationRequest
import config.ConfigProvider
import io.reactivex.Single
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.rx2.rxSingle
import mappers.ContextualInformationMapper
import mappers.ContextualRequestMapper
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Repository for contextual information retrieval. Publishes the returned cohorts
 * and ad server activations through state flows.
 */
internal class ContextualInformationRepository(
    private val api: ContextualInformationApi,
    private val contextualInformationMapper: ContextualInformationMapper,
    private val requestMapper: ContextualRequestMapper,
    private val configProvider: ConfigProvider,
    private val contextualFlagMapper: ContextualFlagMapper,
) : PrimitiveValue {

    /**
     * Starts empty, so collectors see an empty cohort list until a fetch publishes one.
     */
    private val segmentsState = MutableStateFlow<List<String>>(emptyList())
    /**
     * Each ad server state starts empty and only changes when a response carries that key.
     */
    private val targetDfpState = MutableStateFlow<List<String>>(emptyList())
    private val appnexusState = MutableStateFlow<List<String>>(emptyList())

    override fun fetchContextualInformationCoroutine(
        url: String,
        eventProperties: EventProperties?,
    ): Single<ContextualInformation> = rxSingle(EmptyCoroutineContext) {
        loadContextualInformation(url, eventProperties)
    }

    override fun retrieveSegments(): MutableStateFlow<List<String>> = segmentsState

    override fun getTargetDfpFlow(): MutableStateFlow<List<String>> = targetDfpState

    override fun getAppnexusFlow(): MutableStateFlow<List<String>> = appnexusState

    /**
     * {@code SEGMENTATION_DISABLED} -> builds [ContextualInformation] from the state, cohorts included
     *
     * {@code SEGMENTATION_ENABLED} -> fetches [ContextualInformation] and returns it
     *
     * {@code REQUIRES_SEGMENTATION} -> returns [ContextualInformation] with cohorts set to empty list
     *                                  without publishing it
     *
     * @see [SegmentationMode]
     * @see ContextualInformationApi
     */
    private suspend fun loadContextualInformation(
        url: String,
        properties: EventProperties?,
    ): ContextualInformation {
        // 1. fetch the contextual state for the given url
        val state = api.getState(url)
        // 2. fetch current SDK configuration
        val config = configProvider.getConfigFlow().firstOrNull()
        // 3. based on config and state determine the segmentation mode
        val mode = when {
            // A missing config or flag counts as disabled, so cohorts come straight from the state
            // without a second request.
            !(config?.J?.a ?: false) -> SegmentationMode.SEGMENTATION_DISABLED
            // The second request is made only when the flag is on and state.d is false.
            !state.d -> SegmentationMode.SEGMENTATION_ENABLED
            else -> SegmentationMode.REQUIRES_SEGMENTATION
        }
        // 4. fetch or build (depends on the mode) contextual information
        val contextualInformation = when (mode) {
            // Returns early, so nothing below runs: no state flow is updated for this mode.
            SegmentationMode.REQUIRES_SEGMENTATION -> {
                return ContextualInformation(
                    state.b,
                    state.c,
                    emptyList(),
                )
            }
            SegmentationMode.SEGMENTATION_ENABLED -> {
                // Event properties are flattened before sending; null properties send null rather
                // than an empty map.
                val props = ContextualInformationRequest(
                    url,
                    properties?.toFlattenedMap(),
                )
                api.getContextualInformation(props)
            }
            SegmentationMode.SEGMENTATION_DISABLED -> ContextualInformation(
                state.b,
                state.c,
                state.a,
            )
        }
        // A null cohort list leaves the previous value in place instead of clearing it.
        contextualInformation.c?.let {
            segmentsState.value = it
        }
        // Filtering a map by key gives at most one entry, so at most one list is emitted per key.
        contextualInformation.a?.filter {
            it.key == "target_dfp"
        }?.values?.map {
            // tryEmit on a MutableStateFlow always succeeds; map is used only for its side effect.
            targetDfpState.tryEmit(it)
        }
        contextualInformation.a?.filter {
            it.key == "appnexus_adserver"
        }?.values?.map {
            appnexusState.tryEmit(it)
        }
        // Flows are updated before returning, so subscribers see the new values by the time the
        // Single completes.
        return contextualInformation
    }
}
