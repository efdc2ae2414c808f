/*
 * Builds a JsonObject from an Aggregate.EmptyCommand by converting each CRDTState in its entries
 * map with DiffJsonKt.toJson under the same String key. The LinkedHashMap keeps the entries map's
 * iteration order in the JSON output.
 */
package app.formula;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonObject;

import po.l_2;

public final class MapOnlyGroupJsonSerializer extends qo.m_2 implements l_2<Aggregate.EmptyCommand, JsonObject> {

    public static final MapOnlyGroupJsonSerializer INSTANCE = new MapOnlyGroupJsonSerializer(1);

    public MapOnlyGroupJsonSerializer(int i) {
        super(i);
    }

    public final JsonObject invoke(Aggregate.EmptyCommand command) {
        Map<String, CRDTState> map = command.entries;
        Map json = new LinkedHashMap(bo.i0_2.c(map.size()));
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            json.put(entry.getKey(), DiffJsonKt.toJson((CRDTState) entry.getValue()));
        }
        // With no entries the result is an empty JsonObject, since nothing else from the command
        // is written.
        return new JsonObject(json);
    }
}
