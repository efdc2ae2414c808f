/*
 * Builds a JsonObject from an Aggregate.ArgCommand with String keys by converting each CRDTState
 * in its args map with DiffJsonKt.toJson under the same key. The LinkedHashMap keeps the args
 * map's iteration order in the JSON.
 */
package app.formula;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonObject;

import po.l_2;

public final class CountedGroupJsonSerializer extends qo.m_2 implements l_2<Aggregate.ArgCommand<String>, JsonObject> {

    public static final CountedGroupJsonSerializer INSTANCE = new CountedGroupJsonSerializer(1);

    public CountedGroupJsonSerializer(int i) {
        super(i);
    }

    public final JsonObject invoke(Aggregate.ArgCommand<String> command) {
        Map<String, CRDTState> args = command.args;
        Map map = new LinkedHashMap(bo.i0_2.c(args.size()));
        Iterator iterator = args.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            map.put(entry.getKey(), DiffJsonKt.toJson((CRDTState) entry.getValue()));
        }
        // Only args is written, not count or last; an args map with no entries gives an empty
        // JsonObject.
        return new JsonObject(map);
    }
}
