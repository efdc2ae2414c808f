/*
 * Builds a JsonObject from an Aggregate.ArgCommand keyed by NumberCell, writing each CRDTState
 * through DiffJsonKt.toJson under the string form of the cell's getNumber(). Entries are first
 * collected as ao.q_2 key-element values, then passed to bo.j0_2.i to form the map.
 */
package app.formula;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import po.l_2;

public final class NumberKeyedJsonSerializer extends qo.m_2 implements l_2<Aggregate.ArgCommand<NumberCell>, JsonObject> {

    public static final NumberKeyedJsonSerializer INSTANCE = new NumberKeyedJsonSerializer(1);

    public NumberKeyedJsonSerializer(int i) {
        super(i);
    }

    public final JsonObject invoke(Aggregate.ArgCommand<NumberCell> command) {
        Map<NumberCell, CRDTState> args = command.args;
        ArrayList list = new ArrayList(args.size());
        Iterator iterator = args.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Keys become text, so two cells whose numbers print alike give the same JSON key.
            String key = ((NumberCell) entry.getKey()).getNumber().toString();
            JsonElement element = DiffJsonKt.toJson((CRDTState) entry.getValue());
            list.add(new ao.q_2(key, element));
        }
        Map map = bo.j0_2.i(list);
        return new JsonObject(map);
    }
}
