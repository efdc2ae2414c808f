/*
 * Maps each configuration emitted upstream to a Long read from a nested property and forwards it.
 * The provider uses these values as debounce timeouts in milliseconds, restarting its fetch
 * pipeline when the value changes.
 */
package cohorts

import com.welredor.android.config.api.model.SdkConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConfigTimeoutFlow(private val upstream: Flow<SdkConfiguration>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        val configTimeoutCollector = ConfigTimeoutFlowCollector(collector)
        upstream.collect(configTimeoutCollector)
    }

    class ConfigTimeoutFlowCollector(
        private val downstream: FlowCollector<Long>
    ) : FlowCollector<SdkConfiguration> {
        override suspend fun emit(value: SdkConfiguration) {
            downstream.emit(value.H.b)
        }
    }
}
