/*
 * Function that returns the value of a Map.Entry cast to Boolean; a non-Boolean value throws
 * ClassCastException.
 */
package engine;

import java.util.Map;

public final class MapValueExtractor extends qo.m_2 implements po.l_2 {
    public static final MapValueExtractor INSTANCE = new MapValueExtractor(1);

    @Override
    public final Object invoke(Object p1) {
        return (Boolean) ((Map.Entry) p1).getValue();
    }

    public MapValueExtractor(int arity) {
        super(arity);
    }
}
