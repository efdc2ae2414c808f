/*
 * Kind 0 converts a Long through a metrics helper; any other kind extracts a
 * ComposeNavigator.Destination from its argument and returns null.
 */
package app.pipeline

import androidx.navigation.compose.ComposeNavigator

class ValueMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> com.welredor.android.metrics.b_2.a_2.b(p1 as Long)
        else -> {
            val destination = ((p1 as x.q_2<*>).e() as g6.u_2).c as ComposeNavigator.Destination
            // Walks the destination's hierarchy without acting on any entry
            for (parent in g6.o0_2.a_2.b(destination)) {
            }
            null
        }
    }
}
