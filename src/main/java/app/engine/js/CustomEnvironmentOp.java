/*
 * Starts a new session environment carrying only a session id. It pushes that to the JavaScript
 * side if the engine has a startable, then applies the same id to the state engine.
 */
package app.engine.js;

import bo.i0_2;

import com.welredor.android.engine.model.Environment;

import app.pipeline.Startable;

import ao.q_2;

import engine.EnvironmentUpdate;
import engine.StateEngine;
import engine.UserState;

import po.p_2;

import qo.k;

public final class CustomEnvironmentOp implements p_2 {

    public final JsEngine engine;
    public final String sessionId;

    public CustomEnvironmentOp(
            JsEngine engine,
            String sessionId
    ) {
        this.engine = engine;
        this.sessionId = sessionId;
    }

    @Override
    public final Object z(Object e, Object us) {
        StateEngine stateEngine = (StateEngine) e;
        UserState userState = (UserState) us;

        k.g(stateEngine, "e");
        k.g(userState, "us");

        Startable startable = engine.startable;
        String sessionId = this.sessionId;

        // The JavaScript push is skipped when there is no startable, but the state update below
        // still runs.
        if (startable != null) {
            // The environment is serialized through the engine's adapter, and the pair is handed
            // to i0_2.d before execute runs.
            String json = engine.environmentAdapter.f(new Environment(sessionId, null, null, null, 14, null));
            i0_2.d(new q_2<>("environment", json));
            startable.execute();
        }

        // Its result, the state engine's updated value, is what z returns.
        return stateEngine.updateEnvironment(userState, new EnvironmentUpdate(sessionId, null, null, 14));
    }

}
