/*
 * Tags every sync result from the source flow with a single timestamp, passing each value through
 * unchanged as the first element of a Pair.
 */
package yl

import com.welredor.android.state.api.model.StateResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Pair each state sync result with the given timestamp
 *
 * Returns a Pair of the result & timestamp
 */
internal class StateDeltaFlow(
    private val source: Flow<n8.d_2<StateResponse>>,
    private val timestamp: Long
) : Flow<Pair<n8.d_2<StateResponse>, Long>> {
    override suspend fun collect(collector: FlowCollector<Pair<n8.d_2<StateResponse>, Long>>) {
        source.collect(
            StateDeltaCollector(
                collector,
                timestamp
            )
        )
    }

    /**
     * The timestamp is fixed when the flow is built, so every result collected from one instance
     * gets the same value.
     */
    private class StateDeltaCollector(
        private val downstream: FlowCollector<Pair<n8.d_2<StateResponse>, Long>>,
        private val timestamp: Long
    ) : FlowCollector<n8.d_2<StateResponse>> {
        override suspend fun emit(value: n8.d_2<StateResponse>) {
            downstream.emit(Pair(value, timestamp))
        }
    }
}
