/*
 * Turns a flow of EntryExitAggregations into a flow of EventProperties without buffering.
 * Collecting this flow collects the source, wrapping the downstream in an EntryExitCollector. Each
 * upstream value is converted and emitted inside the same emit call, so backpressure and
 * cancellation pass straight through.
 */
package app.events

import com.welredor.android.EventProperties
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow transformer that maps EntryExitAggregations to EventProperties.
 */
class EntryExitPropertiesFlow(
    private val source: Flow<EntryExitAggregations>
) : Flow<EventProperties> {
    
    override suspend fun collect(collector: FlowCollector<EventProperties>) {
        // Each collect starts a fresh collection of the source, so this flow is as cold as its
        // source.
        source.collect(EntryExitCollector(collector))
    }

    class EntryExitCollector(
        private val downstream: FlowCollector<EventProperties>
    ) : FlowCollector<EntryExitAggregations> {
        
        override suspend fun emit(value: EntryExitAggregations) {
            // Builds one properties object per aggregation, with the four collections turned into
            // lists under fixed keys. An empty collection still appears, as an empty list.
            val properties = EventProperties.b(
                "SegmentEntry" to value.segmentEntry.toList(),
                "SegmentExit" to value.segmentExit.toList(),
                "CohortEntry" to value.cohortEntry.toList(),
                "CohortExit" to value.cohortExit.toList(),
            )
            downstream.emit(properties)
        }
    }
}
