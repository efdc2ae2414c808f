/*
 * Sends an empty JSON environment to the JavaScript side when a startable exists, then records an
 * environment update with all values null in the state engine.
 */
package app.engine.js;

import bo.i0_2;

import app.pipeline.Startable;

import ao.q_2;

import engine.EnvironmentUpdate;
import engine.StateEngine;
import engine.UserState;

import po.p_2;

import qo.k;

public final class EmptyEnvironmentOp implements p_2 {

    public final JsEngine engine;

    public EmptyEnvironmentOp(JsEngine engine) {
        this.engine = engine;
    }

    @Override
    public final Object z(Object e, Object us) {
        StateEngine stateEngine = (StateEngine) e;
        UserState userState = (UserState) us;

        k.g(stateEngine, "e");
        k.g(userState, "us");

        Startable startable = engine.startable;

        // Without a startable nothing is sent, yet the state engine is still updated.
        if (startable != null) {
            i0_2.d(
                    new q_2<>("environment", "{}")
            );
            startable.execute();
        }

        // Every field is null here, and the state update is returned as z's result.
        return stateEngine.updateEnvironment(
                userState,
                new EnvironmentUpdate(
                        null,
                        null,
                        null,
                        15
                )
        );
    }
}
