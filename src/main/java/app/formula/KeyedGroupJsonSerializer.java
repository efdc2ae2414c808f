/*
 * Builds a JsonObject from an Aggregate.KeyedGroup with String keys by converting each CRDTState
 * in its map with DiffJsonKt.toJson under the same key. The LinkedHashMap keeps the map's
 * iteration order in the JSON.
 */
package app.formula;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonObject;

import po.l_2;

public final class KeyedGroupJsonSerializer extends qo.m_2 implements l_2<Aggregate.KeyedGroup<String>, JsonObject> {

    public static final KeyedGroupJsonSerializer INSTANCE = new KeyedGroupJsonSerializer(1);

    public KeyedGroupJsonSerializer(int i) {
        super(i);
    }

    public final JsonObject invoke(Aggregate.KeyedGroup<String> keyedGroup) {
        Map<String, CRDTState> map = keyedGroup.map;
        Map json = new LinkedHashMap(bo.i0_2.c(map.size()));
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            json.put(entry.getKey(), DiffJsonKt.toJson((CRDTState) entry.getValue()));
        }
        // The group's key field is not written, and an empty map gives an empty JsonObject.
        return new JsonObject(json);
    }
}
