/*
 * Records a key-value pair under a query id in the UserState cast from c. tpdActivations holds,
 * for each query id, a map from key to a set of values.
 */
package engine;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class GroupingAccumulator extends qo.j_2 implements po.q_2 {
    public GroupingAccumulator(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        String key = (String) obj;
        String value = (String) obj2;
        String queryId = (String) obj3;
        UserState userState = (UserState) this.c;
        // Pairs whose query id has no entry in internalQueryStates are ignored, so the query's
        // state must be registered before its activations arrive.
        if (userState.internalQueryStates.get(queryId) != null) {
            LinkedHashMap tpdActivations = userState.tpdActivations;
            Object activations = tpdActivations.get(queryId);
            if (activations == null) {
                activations = new LinkedHashMap<>();
                tpdActivations.put(queryId, activations);
            }
            Map map = (Map) activations;
            Object values = map.get(key);
            // Inner maps and sets are created on first use. The sets drop repeated values and the
            // linked types keep first-seen order: adding (k, x), (k, y), (k, x) leaves k -> [x,
            // y].
            if (values == null) {
                values = new LinkedHashSet<>();
                map.put(key, values);
            }
            ((Set) values).add(value);
        }
        return ao.h0_2.a;
    }
}
