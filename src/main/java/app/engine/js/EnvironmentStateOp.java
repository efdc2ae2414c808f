/*
 * Pushes the held segments and lookalike data into the environment. The JavaScript side receives a
 * serialized Environment when the engine has a startable, and the state engine always receives an
 * EnvironmentUpdate. Both receive values built by JsEngine helpers from the same held map, set and
 * lookalike data.
 */
package app.engine.js;

import bo.i0_2;

import com.welredor.android.engine.model.Environment;
import com.welredor.android.engine.model.LookalikeData;

import app.pipeline.Startable;

import ao.q_2;

import engine.EnvironmentUpdate;
import engine.StateEngine;
import engine.UserState;

import java.util.Map;
import java.util.Set;

import po.p_2;

import qo.k;

/**
 * Carries its inputs from construction, so one instance always applies the same segments and
 * lookalikes.
 */
public final class EnvironmentStateOp implements p_2 {

    public final JsEngine engine;
    public final Map map;
    public final LookalikeData lookalikeData;
    public final Set segments;

    public EnvironmentStateOp(JsEngine engine, Map map, LookalikeData lookalikeData, Set segments) {
        this.engine = engine;
        this.map = map;
        this.lookalikeData = lookalikeData;
        this.segments = segments;
    }

    @Override
    public final Object z(Object e, Object us) {
        StateEngine stateEngine = (StateEngine) e;
        UserState userState = (UserState) us;
        k.g(stateEngine, "e");
        k.g(userState, "us");
        Startable startable = this.engine.startable;
        Map map = this.map;
        LookalikeData lookalikeData = this.lookalikeData;
        Set segments = this.segments;
        // The JSON is produced only when there is a startable to run, so the adapter is not called
        // otherwise.
        if (startable != null) {
            // Segments are built from the map and the held segment set, and lookalikes from the
            // lookalike data.
            String json = engine.environmentAdapter.f(
                    new Environment(
                            null,
                            null,
                            JsEngine.buildSegments(map, segments),
                            JsEngine.buildLookalikes(lookalikeData),
                            3,
                            null
                    )
            );
            // This key names the pair passed to i0_2.d ahead of execute.
            String adapterName = "environment";

            i0_2.d(new q_2<>(adapterName, json));
            startable.execute();
        }

        // buildSegments and buildLookalikes are called again here instead of reusing the values
        // above, so each side gets its own result.
        return stateEngine.updateEnvironment(
                userState,
                new EnvironmentUpdate(
                        null,
                        JsEngine.buildSegments(map, segments),
                        JsEngine.buildLookalikes(lookalikeData),
                        3
                )
        );
    }
}
