/*
 * Converts values for the event pipeline according to kind, casting the input to what each branch
 * expects.
 */
package app.pipeline

import app.events.SegmentEventMapper
import app.events.TrackedEvent
import com.welredor.queryengine.queries.QueryStates

class EventMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as Pair<*, *>).first to (p1.second as QueryStates)
        // Only SegmentEntry and SegmentExit events are mapped, as additions and removals; any
        // other name gives null.
        1 -> when ((p1 as TrackedEvent).name) {
                "SegmentEntry" -> SegmentEventMapper.map(p1, added = true)
                "SegmentExit" -> SegmentEventMapper.map(p1, added = false)
                else -> null
            }
        2 -> SegmentIndex(p1 as Int)
        else -> (p1 as Pair<*, *>).first as String to com.welredor.android.engine.model.a_2.a(p1.second as QueryStates)
    }
}
