/*
 * Adapts a flow of QueryStates into a flow of string lists, converting each upstream value as it
 * arrives and forwarding exactly one list downstream per upstream emission.
 */
package cohorts

import engine.QueryStates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ClmListFlow(private val upstream: Flow<QueryStates>) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        val clmListFlowCollector = ClmListFlowCollector(collector)
        // Collection is cold, so the upstream flow starts only when a caller collects this flow.
        upstream.collect(clmListFlowCollector)
    }

    class ClmListFlowCollector(
        private val downstream: FlowCollector<List<String>>
    ) : FlowCollector<QueryStates> {
        override suspend fun emit(value: QueryStates) {
            downstream.emit(com.welredor.android.engine.model.a_2.a(value))
        }
    }
}
