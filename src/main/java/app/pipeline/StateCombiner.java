/*
 * Six-input combiner that flattens its inputs, plus the user identity captured at construction,
 * into one Tuple10. The second input is a Tuple4 of query states, two lists and a Pair, unpacked
 * in place, and only that Pair is null-checked.
 */
package app.pipeline;

import app.events.UserIdentity;

import com.welredor.android.engine.model.LookalikeData;

import engine.QueryStates;

import functional.Tuple10;
import functional.Tuple4;

import java.util.List;
import java.util.Map;

import lang.Pair;

import runtime.Checks;

public final class StateCombiner<T1, T2, T3, T4, T5, T6, R> implements io.reactivex.functions.k<T1, T2, T3, T4, T5, T6, R> {
    public final UserIdentity identity;

    public StateCombiner(UserIdentity userIdentity) {
        this.identity = userIdentity;
    }

    @Override
    public final Tuple10 a(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        Integer num = (Integer) obj6;
        Boolean bool = (Boolean) obj5;
        LookalikeData lookalikeData = (LookalikeData) obj4;
        Map map = (Map) obj3;
        Tuple4 tuple = (Tuple4) obj2;
        String str = (String) obj;
        QueryStates queryStates = (QueryStates) tuple.first;
        List list = (List) tuple.second;
        List list2 = (List) tuple.third;
        Pair pair = (Pair) tuple.fourth;
        Checks.checkExpressionNotNull(pair, "component4(...)");
        // Order: string, identity, states, first list, second list, map, lookalike data, pair,
        // flag, number.
        return new Tuple10(str, this.identity, queryStates, list, list2, map, lookalikeData, pair, bool, num);
    }
}
