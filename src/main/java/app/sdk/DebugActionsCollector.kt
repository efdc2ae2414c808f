/*
 * Streams the SDK's debug action lists into the given collector, building the flow from the
 * provider's actions and the SDK's scope; collect suspends until that flow finishes.
 */
package app.sdk

import debug.DebugAction
import kotlinx.coroutines.flow.FlowCollector

class DebugActionsCollector(val sdk: Sdk,
                            val emitter: FlowCollector<List<DebugAction>>) {
    suspend fun collect() {
        val provider = sdk.debugActionProvider
        val flow = nr.i_2.o(provider.actions(), sdk.scope(), nr.n1_2.a_2.b)
        flow.a.collect(emitter)
    }
}
