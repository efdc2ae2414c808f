/*
 * Derives a publish state from two inputs: the flag read from each configuration the
 * ConfigProvider emits, and configState's list of event categories. combine recomputes whenever
 * either input emits, once both have a value. Because configState already holds a value, only the
 * first configuration is awaited. The combined flow is passed with the scope and n1_2.a_2.b to
 * i_2.o, whose result is exposed as shouldPublishTransitionEvents.
 */
package app.events

import app.config.ConfigProvider
import com.welredor.android.config.api.model.SdkConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import nr.i_2
import nr.n1_2

class ShouldPublishTransitionEventsProviderImpl(
    configProvider: ConfigProvider,
    coroutineScope: CoroutineScope
) : ShouldPublishTransitionEventsProvider {
    val scope: CoroutineScope = coroutineScope
    /**
     * Starts as an empty list, so until it is updated the result is ENABLED whatever the
     * configuration says.
     */
    val configState = MutableStateFlow(emptyList<app.events.EventCategory>())

    override val shouldPublishTransitionEvents = i_2.o(
        combine(
            ConfigFlowMapper(configProvider.configuration),
            configState,
        ){ transitionsTopicEnabled, visiblePageIds ->
            if (
                transitionsTopicEnabled && visiblePageIds.contains(app.events.EventCategory.PAGE)
            ) {
                // DISABLED only when both conditions hold. For example, flag true with [PAGE]
                // gives DISABLED, while flag false, or flag true with an empty list, gives
                // ENABLED.
                PublishState.DISABLED
            } else {
                PublishState.ENABLED
            }},
        coroutineScope,
        n1_2.a_2.b
    )

    // Maps each emitted configuration to its transition-events flag.
    class ConfigFlowMapper(
        private val upstream: Flow<SdkConfiguration>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            val mappedCollector = MappedCollector(collector)
            upstream.collect(mappedCollector)
        }

        class MappedCollector(
            private val downstream: FlowCollector<Boolean>
        ) : FlowCollector<SdkConfiguration> {
            override suspend fun emit(value: SdkConfiguration) {
                // Forwards value.I for every configuration without dropping repeats. Equal
                // successive flags therefore still trigger a recompute in combine.
                downstream.emit(value.I)
            }
        }
    }
}
