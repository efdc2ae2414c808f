/*
 * One class holds two untyped slots, first and second, and each method casts them to the types it
 * needs. The lookup methods read second as a LongArray of times, with first as a parallel array of
 * yd.a_2 entries indexed the same way. remove reads both slots as v.f0_2, and get reads both as
 * zn.a_2 providers to build an EventProcessor. Calling a method whose expected types do not match
 * the stored values throws ClassCastException.
 */
package app.events

import app.data.DataSource
import app.state.StateHolder
import java.util.Collections

class TimelineIndex : yn.b_2<EventProcessor>, yd.g_2 {
    val first: Any?
    val second: Any?

    constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    constructor() {
        // Each slot gets its own a1.b_2.b() call.
        first = a1.b_2.b()
        second = a1.b_2.b()
    }

    override fun i(): Int {
        return (second as LongArray).size
    }

    fun remove(scope: y0.r1_2) {
        val target = first as v.f0_2
        // Takes the entry for scope out of second. A null result means nothing was stored, and
        // nothing is done.
        val removed = (second as v.f0_2).d(scope)
        if (removed != null) {
            // A v.c0_2 result holds several items. The first b entries of its array are each
            // passed, with first and kl.a1_2(scope, 3), to a1.b_2.d. Any other result is treated
            // as a single item.
            if (removed is v.c0_2) {
                val list = removed as v.k0_2
                val items = list.a
                val size = list.b
                for (i in 0 until size) {
                    a1.b_2.d(target, items[i] as y0.p1_2, kl.a1_2(scope, 3))
                }
            } else {
                a1.b_2.d(target, removed as y0.p1_2, kl.a1_2(scope, 3))
            }
        }
    }

    override fun a(positionUs: Long): Int {
        val times = second as LongArray
        // The search result is kept only when it is below the array length. For example, with
        // three times a result of 3 becomes -1.
        val index = le.j0_2.b(times, positionUs, false)
        if (index < times.size) {
            return index
        }
        return -1
    }

    override fun b(sectionIndex: Int): Long {
        val times = second as LongArray
        // Both bounds are checked with em.f3_2.f before indexing. Valid indices run from 0 to size
        // minus one.
        em.f3_2.f(sectionIndex >= 0)
        em.f3_2.f(sectionIndex < times.size)
        return times[sectionIndex]
    }

    override fun c(positionUs: Long): List<yd.a_2> {
        // A result of -1 from the search, or an entry identical to yd.a_2.s, yields an empty list.
        // Otherwise the single matching entry is returned.
        val index = le.j0_2.f(second as LongArray, positionUs, false)
        if (index != -1) {
            val cue = (first as Array<yd.a_2>)[index]
            if (cue !== yd.a_2.s) {
                return Collections.singletonList(cue)
            }
        }
        return Collections.emptyList()
    }

    override fun get(): EventProcessor {
        // Both providers are read on every call, so each get builds a new EventProcessor from
        // their current values.
        val source = (first as zn.a_2<*>).get() as DataSource
        val state = (second as zn.a_2<*>).get() as StateHolder
        return EventProcessor(source, state)
    }
}
