/*
 * Reduces a ten-item tuple to the four values one lookalike sync needs: the stored LookalikeStore
 * plus the tuple's Map, LookalikeData and ValuePair.
 */
package app.pipeline;

import com.welredor.android.engine.model.LookalikeData;

import core.ValuePair;
import functional.Tuple10;
import functional.Tuple4;
import functions.UnaryFunction;
import runtime.NullChecks;

import java.util.Map;

public final class StateCombiner2 implements UnaryFunction {
    public final LookalikeStore lookalikeStore;

    public StateCombiner2(LookalikeStore lookalikeStore) {
        this.lookalikeStore = lookalikeStore;
    }

    @Override // functions.UnaryFunction
    public final Object invoke(Object obj) {
        Tuple10 tuple = (Tuple10) obj;
        NullChecks.checkParameter(tuple, "<destruct>");
        // Only positions f, g and h are read, in the same Map, LookalikeData and ValuePair layout
        // that QueryStateSync uses; the other seven items are dropped.
        Map map = (Map) tuple.f;
        LookalikeData lookalikeData = (LookalikeData) tuple.g;
        ValuePair pair = (ValuePair) tuple.h;
        return new Tuple4<>(this.lookalikeStore, map, lookalikeData, pair);
    }
}
