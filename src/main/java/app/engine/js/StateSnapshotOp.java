/*
 * Begins a session. When the engine has a startable, it sends the user's internal state, a session
 * environment and the event history as three named JSON pairs, then runs the startable. It then
 * always asks the held state engine to start the session with the engine's events.
 */
package app.engine.js;

import bo.j0_2;

import app.pipeline.Startable;

import ao.q_2;

import engine.StateEngine;
import engine.UserState;

import po.p_2;

import qo.k;

public final class StateSnapshotOp implements p_2 {

    public final JsEngine engine;
    public final String sessionId;
    public final StateEngine eventProcessor;

    public StateSnapshotOp(
            JsEngine engine,
            String sessionId,
            StateEngine eventProcessor
    ) {
        this.engine = engine;
        this.sessionId = sessionId;
        this.eventProcessor = eventProcessor;
    }

    @Override
    public final Object z(Object e, Object us) {
        StateEngine stateEngine = (StateEngine) e;
        UserState userState = (UserState) us;

        k.g(stateEngine, "e");
        k.g(userState, "us");

        Startable startable = engine.startable;
        String sessionId = this.sessionId;

        if (startable != null) {
            // All three pairs go to j0_2.f in a single call before execute.
            j0_2.f(
                    new q_2<>("internal_state", userState.internalState().toJson()),
                    new q_2<>("environment", "{ \"sessionId\" : \"" + sessionId + "\" }"),
                    new q_2<>("event_history", engine.eventsAdapter.f(engine.events))
            );

            startable.execute();
        }
        // The held eventProcessor is used here, not the StateEngine passed in as e.
        return eventProcessor.startSession(userState, sessionId, engine.events);
    }
}
