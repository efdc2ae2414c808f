/*
 * Like the segment environment update, but with two segment sources. The JavaScript side gets
 * segments built from the attributes set, while the state engine gets segments built from the
 * segments set. Lookalikes come from the same data for both. The JavaScript push happens only when
 * the engine has a startable; the state update always happens.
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

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import po.p_2;

import qo.k;

public final class LookalikeEnvironmentOp implements p_2 {

    public final JsEngine engine;
    public final Map map;
    public final LookalikeData lookalikeData;
    /**
     * Used only for the JSON sent to JavaScript.
     */
    public final LinkedHashSet attributes;
    /**
     * Used only for the update applied to the state engine.
     */
    public final Set segments;

    public LookalikeEnvironmentOp(
            JsEngine engine,
            Map map,
            LookalikeData lookalikeData,
            LinkedHashSet attributes,
            Set segments
    ) {
        this.engine = engine;
        this.map = map;
        this.lookalikeData = lookalikeData;
        this.attributes = attributes;
        this.segments = segments;
    }

    @Override
    public final Object z(Object e, Object us) {
        StateEngine stateEngine = (StateEngine) e;
        UserState userState = (UserState) us;

        k.g(stateEngine, "e");
        k.g(userState, "us");

        Startable startable = engine.startable;

        if (startable != null) {
            // Here segments are built from map and attributes, not from segments.
            String json = engine.environmentAdapter.f(new Environment(null, null, JsEngine.buildSegments(map, this.attributes), JsEngine.buildLookalikes(lookalikeData), 3, null));
            i0_2.d(new q_2<>("environment", json));
            startable.execute();
        }

        // This update uses segments, so the two sides can hold different segment values.
        return stateEngine.updateEnvironment(userState, new EnvironmentUpdate(null, JsEngine.buildSegments(map, this.segments), JsEngine.buildLookalikes(lookalikeData), 3));
    }
}
