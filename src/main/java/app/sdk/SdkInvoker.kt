/*
 * Dispatches on kind to one of four functions over arg and the input. Kind 0 turns an enabled flag
 * and a configuration into the SDK's start-up Completable. Kind 1 syncs a node's text and fields
 * into its holder. Kind 2 and any higher kind are equality predicates. Every kind casts arg and
 * the input without checking, so a value of the wrong type for the kind throws ClassCastException.
 */
package app.sdk

import adapters.ConsumerAdapter
import adapters.FunctionAdapter
import adapters.KindConsumer
import adapters.KindPredicate
import android.app.Application
import callbacks.TrackerCallback
import com.welredor.android.config.api.model.SdkConfiguration
import com.welredor.android.metrics.SdkMetrics
import com.welredor.android.metrics.SdkState
import common.IntPredicate
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.rx2.asCompletable
import kotlinx.coroutines.rx2.asFlow
import lifecycle.AppLifecycleCallbacks
import lifecycle.LifecycleMapper
import lifecycle.LifecyclePredicate
import lifecycle.LifecycleStateMapper
import lifecycle.TrackerCompletionAction
import q0.r3_2
import rxadapters.CallbacksSource
import rxadapters.MappingAdapter
import rxadapters.PredicateAdapter
import rxadapters.TrackerDisposeAction

/**
 * The type of arg depends on kind: Sdk for 0, o0.y_2 for 1, r3_2 for 2, and y0.r1_2 for any other
 * kind. The kind is fixed at construction.
 */
class SdkInvoker(val arg: Any?, val kind: Int): (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = when (kind) {
        // Builds the start-up work from the enabled flag and the current configuration
        0 -> {
            val sdk = arg as Sdk
            val (isEnabled, configuration) = o as Pair<Boolean, SdkConfiguration>
            val completable: Completable
            // When the flag is false, none of the start-up side effects below run, and only
            // SdkDisabledAction is returned.
            if (isEnabled) {
                // The database action and prepareStart run synchronously while invoke executes,
                // before anyone subscribes to the returned Completable.
                if (configuration.startupDbActionEnabled) {
                    sdk.database.startupDao().execute(configuration.startupDbActionValue)
                }
                sdk.prepareStart()
                SdkMetrics(0L, 0L, 0, 0, SdkState.Starting).copy(0L, 0L, 0, 0, SdkState.Idle)
                // Throws ClassCastException if the SDK's context is not an Application.
                val callbacks = AppLifecycleCallbacks(sdk.context as Application, sdk.stateTracker())
                val startAction = io.reactivex.internal.operators.completable.g_2(SdkStartAction(sdk))
                val callbacksRegistration = io.reactivex.internal.operators.completable.a_2(CallbacksSource(callbacks))
                val tracker = sdk.stateTracker()
                val events = tracker.source.events
                // Only the first lifecycle event is kept, and take(1) completes the stream after
                // it, which lets concat below move on.
                val firstEvent = events.map(FunctionAdapter(1, LifecycleMapper(0))).take(1L)
                // concat subscribes to tracker.updates only after the filtered first event has
                // completed. ignoreElements drops every value and passes on only completion or
                // error.
                val updatesTracking = Observable.concat(firstEvent.filter(LifecyclePredicate(KindPredicate(2))), tracker.updates)
                    .doOnNext(KindConsumer(tracker, 2)).ignoreElements()
                val counts = tracker.counts
                val mappedEvents = events.map(MappingAdapter(LifecycleStateMapper(), 1))
                // The stream built from the counts and the mapped events is filtered by
                // IntPredicate(2), and each value that passes reaches TrackerCallback.
                val countsTracking = dg.r1_2.e(counts, mappedEvents)
                    .filter(PredicateAdapter(IntPredicate(2)))
                    .doOnNext(ConsumerAdapter(TrackerCallback(tracker, 1))).ignoreElements()
                val tracking = Completable.d(updatesTracking, countsTracking)
                // The two wrappings attach TrackerCompletionAction and TrackerDisposeAction to the
                // same tracking chain in different argument slots.
                val withCompletion = io.reactivex.internal.operators.completable.m_2(tracking,
                    Functions.d, Functions.c, TrackerCompletionAction(tracker), Functions.c)
                val withDispose = io.reactivex.internal.operators.completable.m_2(withCompletion,
                    Functions.d, Functions.c, Functions.c, TrackerDisposeAction(tracker))
                // dependenciesReference().get() is read again at each use, so each stream binds to
                // whatever dependencies are set at that moment.
                val stateChanges = sdk.dependenciesReference().get().stateSource.changes()
                // launchIn starts collecting right away in the SDK scope, not at subscription, and
                // asCompletable completes when that collecting job ends.
                val stateTracking = nr.t_2(nr.t0_2(stateChanges, StateChangesAction(sdk, null)), StateChangesFinisher(sdk, null))
                    .launchIn(sdk.scope())
                    .asCompletable(sr.b_2.d)
                val dependencies = sdk.dependenciesReference().get()
                // Segments are converted from Rx to Flow and then combined first with cohorts,
                // through SegmentsCombiner, and then with state, through StateCombiner.
                val segments = dependencies.triggersProvider.querySegmentsObservable().asFlow()
                val withCohorts = nr.y0_2(segments, dependencies.cohortSource.cohorts(), SegmentsCombiner(3, null))
                val withState = nr.y0_2(withCohorts, dependencies.stateHolder.state(), StateCombiner(3, null))
                // Like state tracking, this collection starts now in the SDK scope, and
                // CohortChangeListener::invoke is passed in as a suspend function reference.
                val cohortTracking = nr.t_2(
                    nr.t0_2(nr.t0_2(withState, CohortChangesAction(sdk, null)), CohortChangeListener(sdk)::invoke),
                    CohortChangesFinisher(sdk, null)
                ).launchIn(sdk.scope()).asCompletable(sr.b_2.d)
                // The seven pieces are passed in this order, with SdkStartedAction after the
                // tracking pieces and dependency initialisation last. The dependencies are read
                // once more here.
                completable = Completable.d(
                    startAction,
                    callbacksRegistration,
                    withDispose,
                    stateTracking,
                    cohortTracking,
                    io.reactivex.internal.operators.completable.g_2(SdkStartedAction(sdk)),
                    sdk.dependenciesReference().get().initialise()
                )
            } else {
                completable = io.reactivex.internal.operators.completable.g_2(SdkDisabledAction(sdk))
            }
            completable
        }
        1 -> {
            // For kind 1, arg is the node and the input carries the new text in its field c.
            val node = arg as o0.y_2
            val text = (o as w2.b_2).c
            // When the node has no holder, one is created; otherwise the stored text is updated
            // only when it differs.
            if (node.A != null) {
                // Text equal to the stored text leaves the holder and its object untouched.
                if (text != node.A!!.b) {
                    node.A!!.b = text
                    // Copies the text and the node's fields q through v into the holder's object
                    // before calling c() on it.
                    if (node.A!!.d != null) {
                        node.A!!.d!!.a = text
                        node.A!!.d!!.b = node.q
                        node.A!!.d!!.c = node.r
                        node.A!!.d!!.d = node.s
                        node.A!!.d!!.e = node.t
                        node.A!!.d!!.f = node.u
                        node.A!!.d!!.g = node.v
                        // Shifts the existing flags left by two bits and sets bit 1; for example,
                        // an s of 1 becomes 6.
                        node.A!!.d!!.s = node.A!!.d!!.s shl 2 or 2L
                        node.A!!.d!!.c()
                    }
                }
            } else {
                // A new holder and a new object are built from the same text and node fields. The
                // object is attached to the holder before the holder is stored in A.
                val holder = o0.y_2.a_2(node.p, text)
                val created = o0.g_2(text, node.q, node.r, node.s, node.t, node.u, node.v)
                created.d(node.F1().i)
                holder.d = created
                node.A = holder
            }
            // These calls run on every kind 1 invocation, whether or not the text changed, and the
            // result is always TRUE.
            m2.k.f(node).Q()
            m2.k.f(node).P()
            m2.s_2.a(node)
            java.lang.Boolean.TRUE
        }
        2 -> {
            // Kind 2 returns true when the input's field a equals the expected value.
            val expected = arg as r3_2
            val `object` = o as q0.m1_2
            `object`.a == expected
        }
        else -> {
            // Any other kind returns true when the input's field b equals the components held in
            // arg.
            val components = arg as y0.r1_2
            (o as y0.w1_2).b == components
        }
    }
}
