/*
 * Builds a JsonObject from an Aggregate.KeyedGroup: pairs of each key's getNumber() text and
 * StatePrinter.toJson of its CRDTState, converted through bo.j0_2.i.
 */
package app.formula;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonObject;

import po.l_2;

public final class PrimitiveBagJsonMapper extends qo.m_2 implements l_2 {
    public static final PrimitiveBagJsonMapper INSTANCE = new PrimitiveBagJsonMapper(1);

    @Override
    public final Object invoke(Object p0) {
        Map map = ((Aggregate.KeyedGroup) p0).values;
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // The casts fail unless every key is a Number and every value a CRDTState.
            arrayList.add(new ao.q_2(((Number) entry.getKey()).getNumber().toString(), StatePrinter.toJson((CRDTState) entry.getValue())));
        }
        return new JsonObject(bo.j0_2.i(arrayList));
    }

    public PrimitiveBagJsonMapper(int arity) {
        super(arity);
    }
}
