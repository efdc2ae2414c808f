/*
 * Pairs each upstream state update with the stored persisted state for the same user. For each
 * item it reads synchroniser.persistedStateRef at that moment and checks the user id of the stored
 * value. It then emits the external QueryStates, that stored state or a blank one for the user,
 * and the upstream user-changed flag.
 */
package yl

import com.welredor.android.state.PersistedState
import engine.QueryStates
import engine.QueryStatesImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Find and return the latest result from the persistedState store, assigned to the given userId
 *
 * Returns a Triple of QueryStates, persistedState, userId changed bool
 */
internal class PersistedStateFlow(
    private val persistedStateStore: Flow<Triple<Pair<String, QueryStates>, Int?, Boolean>>,
    private val synchroniser: StateSynchroniserImpl
) : Flow<Triple<QueryStates, PersistedState, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Triple<QueryStates, PersistedState, Boolean>>) {
        persistedStateStore.collect(
            PersistedStateCollector(
                collector,
                synchroniser
            )
        )
    }

    private class PersistedStateCollector(
        private val downstream: FlowCollector<Triple<QueryStates, PersistedState, Boolean>>,
        private val synchroniser: StateSynchroniserImpl
    ) : FlowCollector<Triple<Pair<String, QueryStates>, Int?, Boolean>> {
        override suspend fun emit(value: Triple<Pair<String, QueryStates>, Int?, Boolean>) {
            // The middle Int? of the upstream triple is not used here.
            val (stateValues, _, userIdChange) = value
            val userId = stateValues.first
            // Example: if the stored state belongs to "u1" and the update is for "u2", the emitted
            // state is PersistedState("u2", 0L, empty QueryStatesImpl).
            val externalStates = stateValues.second

            // A stored state of another user is replaced by an empty one
            val persistedState = when (val stored = dg.f_2.d(synchroniser.persistedStateRef.get())) {
                is n8.e_2 -> stored.a.takeIf { it.userId == userId }
                else -> null
            } ?: PersistedState(
                userId,
                0L,
                QueryStatesImpl(emptyMap())
            )

            // The external states come from the upstream value, not from the persisted state, so
            // downstream receives both sets to compare.
            downstream.emit(
                Triple(
                    externalStates,
                    persistedState,
                    userIdChange
                )
            )
        }
    }
}
