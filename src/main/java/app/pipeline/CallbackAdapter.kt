/*
 * Adapts one target object to several RxJava and listener callback interfaces and casts the target
 * to whatever each callback needs. Values go to a SegmentsWriter, errors are reported with an
 * "onComplete" label, and track changes are pushed to player listeners. The run action depends on
 * kind, so a target of the wrong type throws ClassCastException.
 */
package app.pipeline

import app.events.ListenerHolder
import app.sdk.Sdk
import com.welredor.android.metrics.SdkMetrics
import com.welredor.android.metrics.SdkState
import com.uber.rxdogtag.g0_2
import com.uber.rxdogtag.i_2
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import media.PlaybackState
import media.Player
import media.util.Listeners

class CallbackAdapter(private val target: Any, private val kind: Int) :
    Consumer<Any?>, Action, g0_2.c_2<Throwable>, Listeners.Event<Any?> {
    override fun accept(p1: Any?) { (target as SegmentsWriter)(p1) }

    override fun b(e: Throwable) {
        val observer = target as i_2
        g0_2.b(observer.c, observer.a, e, "onComplete")
    }

    override fun invoke(listener: Any?) {
        val state = target as PlaybackState
        (listener as Player.Listener).onTracksChanged(state.trackSelection.tracks)
    }

    override fun run() {
        when (kind) {
            // Kind 1 detaches the holder's listener; every other kind stops the Sdk and then
            // clears its state holder and status.
            1 -> (target as ListenerHolder).listener = null
            else -> (target as Sdk).also { sdk ->
                sdk.stop()
                // The stopped metrics snapshot is built but not used
                SdkMetrics(0L, 0L, 0, 0, SdkState.Starting).copy(0L, 0L, 0, 0, SdkState.Stopped(null))
                sdk.stateHolder.set(null)
                sdk.updateStatus(null)
            }
        }
    }
}
