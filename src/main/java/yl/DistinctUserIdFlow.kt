package yl

import engine.QueryStates
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emit a boolean indicating whether the user id has changed
 *
 * Emit the engine interval, or 0 when the user id has changed
 *
 * Returns the triple of userId and QueryStates, changed bool, interval
 */
internal class DistinctUserIdFlow(
    private val source: Flow<Pair<Pair<String, QueryStates>, Int>>,
    private val lastUserIdHolder: Ref.ObjectRef<String?>
) : Flow<Triple<Pair<String, QueryStates>, Boolean, Any>> {

    override suspend fun collect(collector: FlowCollector<Triple<Pair<String, QueryStates>, Boolean, Any>>) {
        source.collect(
            DistinctUserIdCollector(
                collector,
                lastUserIdHolder
            )
        )
    }

    /**
     * The holder is shared and outlives a single collection, so a restart compares against the
     * last id seen before it.
     */
    private class DistinctUserIdCollector(
        private val downstream: FlowCollector<Triple<Pair<String, QueryStates>, Boolean, Any>>,
        private val lastUserIdHolder: Ref.ObjectRef<String?>
    ) : FlowCollector<Pair<Pair<String, QueryStates>, Int>> {
        override suspend fun emit(value: Pair<Pair<String, QueryStates>, Int>) {
            val (stateValues, interval) = value

            val userId = stateValues.first
            // The first value is always changed while the holder starts null, e.g. null then "a"
            // gives true, "a" then "a" gives false.
            val changed = userId != lastUserIdHolder.element
            lastUserIdHolder.element = userId

            downstream.emit(
                Triple(
                    stateValues,
                    changed,
                    if (changed) 0L else interval
                )
            )
        }
    }
}
