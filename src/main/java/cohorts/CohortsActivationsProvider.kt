/*
 * Turns query-state changes into segmentation fetches and exposes the results as activations and
 * as cohorts. One shared flow is started eagerly in the given scope and replays the last response.
 * It restarts its pipeline whenever the configured timeout changes, debounces the converted query
 * lists by that timeout, and fetches again when the combined trigger emits a new value. The error
 * handler wraps each fetch with handling and retry. activations() and cohorts() each map that
 * shared flow and emit an empty value first, so collectors get output before any fetch completes.
 */
package cohorts

import com.welredor.android.classificationmodels.api.ClmSegmentationApi
import com.welredor.android.classificationmodels.api.model.ClmSegmentationResponse
import config.ConfigProvider
import engine.QueryStates
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow
import network.NetworkErrorHandler

/**
 * Implements both provider interfaces over one shared pipeline, so extra collectors of
 * activations() or cohorts() read the same responses instead of starting their own fetches.
 * Because combine waits for both inputs, no fetch happens until the combined trigger has emitted
 * at least once.
 */
internal class CohortsActivationsProvider(
    combinedTrigger: Observable<*>,
    configProvider: ConfigProvider,
    private val classificationModelsApi: ClmSegmentationApi,
    debouncedTrigger: Observable<QueryStates>,
    networkErrorHandler: NetworkErrorHandler,
    scope: CoroutineScope
) : ActivationsProvider, CohortsProvider {

    // Fetches segmentation for the latest query states, debounced by the configured timeout
    // and fetched again whenever the combined trigger emits.
    private val classificationModelsFlow: SharedFlow<ClmSegmentationResponse> =
        ConfigTimeoutFlow(configProvider.config())
            .distinctUntilChanged()
            .transformLatest { debounceTimeoutMs ->
                emitAll(
                    networkErrorHandler.retryOnError(
                        networkErrorHandler.handleErrors(
                            ClmListFlow(debouncedTrigger.asFlow())
                                .distinctUntilChanged()
                                .debounce(debounceTimeoutMs)
                                .combine(
                                    combinedTrigger.asFlow().distinctUntilChanged(),
                                ) { queries, _ -> queries }
                                .map { fetchClmResponse(it) }
                        )
                    ) { "Error fetching classification model segmentation" }
                )
            }
            .shareIn(
                scope = scope,
                started = SharingStarted.Eagerly,
                replay = 1
            )

    /**
     * Runs inside the map step of the shared pipeline, so an exception thrown here propagates into
     * the flow passed to handleErrors, not to callers of activations() or cohorts().
     */
    private suspend fun fetchClmResponse(queries: List<String>): ClmSegmentationResponse {
        return classificationModelsApi.fetch(queries)
    }

    /**
     * A collector first gets Activations built from two empty lists, then one Activations per
     * response. With replay = 1, a late collector gets the empty value followed at once by the
     * last cached response.
     */
    override fun activations(): Flow<Activations> {
        return ActivationsFlow(classificationModelsFlow).onStart {
            emit(Activations(emptyList(), emptyList()))
        }
    }

    /**
     * Emits an empty list first, then a list for each shared response, including the replayed one
     * for late collectors.
     */
    override fun cohorts(): Flow<List<String>> {
        return CohortsFlow(classificationModelsFlow).onStart { emit(emptyList()) }
    }

    /**
     * Forwards property a of each response unchanged, without filtering duplicates.
     */
    private class CohortsFlow(private val upstream: Flow<ClmSegmentationResponse>) : Flow<List<String>> {
        override suspend fun collect(collector: FlowCollector<List<String>>) {
            val cohortsFlowCollector = CohortsFlowCollector(collector)
            upstream.collect(cohortsFlowCollector)
        }

        class CohortsFlowCollector(
            private val downstream: FlowCollector<List<String>>
        ) : FlowCollector<ClmSegmentationResponse> {
            override suspend fun emit(value: ClmSegmentationResponse) {
                downstream.emit(value.a)
            }
        }
    }

    /**
     * The upstream is typed nullable, so a null response maps to the same two empty lists as the
     * initial value.
     */
    private class ActivationsFlow(private val upstream: Flow<ClmSegmentationResponse?>) : Flow<Activations> {
        override suspend fun collect(collector: FlowCollector<Activations>) {
            val activationsFlowCollector = ActivationsFlowCollector(collector)
            upstream.collect(activationsFlowCollector)
        }

        class ActivationsFlowCollector(
            private val downstream: FlowCollector<Activations>
        ) : FlowCollector<ClmSegmentationResponse?> {
            /**
             * A null response, or a null b or c, falls back to an empty list, so downstream always
             * receives non-null lists.
             */
            override suspend fun emit(value: ClmSegmentationResponse?) {
                downstream.emit(Activations(value?.b ?: emptyList(), value?.c ?: emptyList()))
            }
        }
    }
}
