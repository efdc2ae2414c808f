/*
 * Sends one state synchronisation request and emits its result. It builds a StateBody from the
 * persisted state and the user ids, calls synchroniser.queryStateApi.synchroniseState inside
 * networkErrorHandler.handleErrors, and passes whatever comes back to the collector.
 */
package yl

import com.welredor.android.state.PersistedState
import com.welredor.android.state.api.model.StateBody
import com.welredor.android.state.api.model.StateResponse
import java.io.EOFException
import kotlinx.coroutines.flow.FlowCollector

internal class SendStateDeltaSuspend(private val synchroniser: StateSynchroniserImpl,
                                     private val state: PersistedState,
                                     private val userId: String,
                                     private val isNewUserId: Boolean) {
    suspend operator fun invoke(collector: FlowCollector<n8.d_2<StateResponse>>) {
        val patch = synchroniser.networkErrorHandler.handleErrors {
            try {
                // The body holds the user id the stored state belongs to, the id from
                // userIdHolder, and the target userId, in that order.
                n8.e_2(
                    synchroniser.queryStateApi.synchroniseState(
                        StateBody(
                            state.userId,
                            synchroniser.userIdHolder.get().id,
                            userId,
                            state.state
                        ),
                        isNewUserId
                    )
                )
            } catch (e: EOFException) {
                // An EOFException yields an empty result
                n8.c_2
            }
        }

        // This is called once per invoke, after the request and any error handling have finished.
        collector.emit(patch)
    }
}
