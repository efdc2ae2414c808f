/*
 * Builds a DebugStateHolder and launches, in a new scope, a loop that shares a combined stream
 * into a state flow. The combined stream joins a mutable state of the initial debug entries with
 * the debug action provider's action stream through DebugStateCombine. The loop is launched with
 * the eager start policy before the holder is returned.
 */
package app.sdk;

import analytics.EagerSharingStarted;
import analytics.JobFactory;

import base.NoValue;

import context.TaskContext;

import coroutines.Builders;
import coroutines.DispatcherSet;
import coroutines.Scopes;
import coroutines.StartMode;
import coroutines.SupervisorTask;

import debug.DebugAction;
import debug.DebugActionProvider;
import debug.DebugState;
import debug.DebugStateCombine;
import debug.DebugStateHolder;

import dispatch.MainDispatcherHolder;
import dispatch.ScopeHandle;

import flow.CombinedStream;
import flow.MutableState;
import flow.SharingConfig;
import flow.SharingLoop;
import flow.SharingSpec;
import flow.StartPolicy;
import flow.States;
import flow.Stream;

import fn.Fn0;

import java.util.List;

import runtime.Checks;

import scheduling.BackgroundScheduler;

public final class DebugInfoProvider implements Fn0 {

    public final Sdk sdk;

    public DebugInfoProvider(Sdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public final Object invoke() {
        DebugActionProvider debugActionProvider = sdk.debugActionProvider;
        // debugActionProvider must be set before invoke runs. Otherwise Checks.throwUninitialized
        // raises an error naming that field.
        if (debugActionProvider == null) {
            Checks.throwUninitialized("debugActionProvider");
            throw null;
        }
        DebugStateHolder holder = new DebugStateHolder();
        SupervisorTask supervisor = JobFactory.supervisorJob();
        BackgroundScheduler defaultDispatcher = DispatcherSet.defaultDispatcher;
        // The new scope combines a fresh supervisor job with the immediate main dispatcher, and
        // the sharing loop below is launched in it.
        ScopeHandle scope = Scopes.scopeOf(TaskContext.Element.Defaults.plus(supervisor, MainDispatcherHolder.dispatcher.immediate()));
        MutableState entriesState = States.create(DebugStateHolder.initialState().entries);
        Stream<List<DebugAction>> actions = debugActionProvider.actions();
        DebugStateCombine combine = new DebugStateCombine(holder, null);
        // DebugStateCombine receives the holder, and the combined stream emits whenever either the
        // entries state or the action stream produces a value.
        CombinedStream combined = new CombinedStream(entriesState, actions, combine);
        DebugState initialValue = DebugStateHolder.initialState();
        SharingSpec sharing = SharingConfig.configure(combined);
        MutableState state = States.create(initialValue);
        TaskContext sharingContext = sharing.context;
        Stream upstream = sharing.upstream;
        EagerSharingStarted started = StartPolicy.Presets.eager;
        // The state starts at DebugStateHolder.initialState() and is then fed by the loop from the
        // upstream that SharingConfig derived from the combined stream.
        Builders.launch(scope, sharingContext, started.equals(started) ? StartMode.DEFAULT : StartMode.UNDISPATCHED, new SharingLoop(started, upstream, state, initialValue, null));
        return holder;
    }
}
