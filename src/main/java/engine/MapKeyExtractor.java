/*
 * Function that returns the key of a Map.Entry cast to String; a non-String key throws
 * ClassCastException.
 */
package engine;

import java.util.Map;

public final class MapKeyExtractor extends qo.m_2 implements po.l_2 {
    public static final MapKeyExtractor INSTANCE = new MapKeyExtractor(1);

    @Override
    public final Object invoke(Object p1) {
        return (String) ((Map.Entry) p1).getKey();
    }

    public MapKeyExtractor(int arity) {
        super(arity);
    }
}
