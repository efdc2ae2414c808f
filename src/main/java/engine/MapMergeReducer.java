/*
 * Monoid over maps of maps keyed by String; combine builds a fresh result through a co.c_2 builder
 * without changing either input.
 */
package engine;

import analytics.MapMerger;
import java.util.Map;
import java.util.Set;

public final class MapMergeReducer implements Monoid {
    @Override
    public final Object empty() {
        return bo.b0_2.a;
    }

    /**
     * Keys of both p1 and p2 reach the result; inner maps under a shared key are merged.
     */
    @Override
    public final Object combine(Object p1, Object p2) {
        Map b = (Map) p2;
        Map a = (Map) p1;
        co.c_2 builder = new co.c_2<>();
        // Keys of b are added first. For a key also in a, the inner maps are merged with a's map
        // as the first argument. Example: a = {x: A, y: B} and b = {x: C} give x -> merge(A, C).
        for (Map.Entry entry : (Set<Map.Entry>) b.entrySet()) {
            String str = (String) entry.getKey();
            Map map = (Map) entry.getValue();
            Map c = (Map) a.get(str);
            if (c != null) {
                map = MapMerger.merge(c, map);
            }
            builder.put(str, map);
        }
        // Keys only in a are then added unchanged, so in the example y -> B. The containsKey check
        // stops a key from being put twice.
        for (Map.Entry entry : (Set<Map.Entry>) a.entrySet()) {
            if (!b.containsKey(entry.getKey())) {
                builder.put((String) entry.getKey(), (Map) entry.getValue());
            }
        }
        return builder.d();
    }
}
