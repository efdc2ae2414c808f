/*
 * Turns merged CRDT state into kotlinx JSON. toJson reads the state's outcome: an error becomes
 * its message, an empty outcome becomes JSON null, and a value node becomes an array whose shape
 * depends on its payload. For a group payload, toPrimitive supplies a short tag, the aggregate's
 * own value follows, and dispatch picks one of four mapper singletons to produce a JSON object, so
 * each group array is built from those three helpers in that order. When the node has commands,
 * their printed form goes in front. simplify is a separate pass that collapses arrays and drops
 * null entries.
 */
package app.formula;

import co.b_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import po.l_2;

public final class DiffJsonKt {
    /**
     * Turns empty arrays into null, unwraps single-element arrays and drops
     * object entries whose value is null, recursively.
     */
    public static JsonElement simplify(JsonElement element) {
        // Arrays are handled before recursing, so nested single-element arrays collapse fully:
        // [[7]] unwraps to [7] and then to 7. An empty array becomes null, and longer arrays keep
        // their length with each child simplified.
        if (element instanceof JsonArray) {
            List<JsonElement> elements = ((JsonArray) element).a;
            if (elements.isEmpty()) {
                element = JsonNull.INSTANCE;
            } else if (elements.size() == 1) {
                element = simplify(elements.get(0));
            } else {
                Iterable iterable = (Iterable) element;
                ArrayList res = new ArrayList<>(bo.t_2.t(iterable, 10));
                for (JsonElement child : (Iterable<JsonElement>) iterable) {
                    res.add(simplify(child));
                }
                element = new JsonArray(res);
            }
        } else if (element instanceof JsonObject) {
            co.c_2 builder = new co.c_2<>();
            // The null test looks at the value before it is simplified, so {"a": null} loses its
            // entry but {"a": []} is kept as {"a": null}, because [] only turns into null inside
            // the recursive call.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) element).entrySet()) {
                if (!(entry.getValue() instanceof JsonNull)) {
                    builder.put(entry.getKey(), simplify((JsonElement) entry.getValue()));
                }
            }
            co.c_2 built = builder.d();
            element = new JsonObject(built);
        }
        // Primitives and JSON null fall through both branches and are returned unchanged.
        return element;
    }

    /**
     * Calls exactly one of the four functions, chosen by the aggregate's subtype, and returns its
     * result unchanged; any other subtype throws. toJson uses this to pick the mapper for each
     * group kind.
     */
    public static Object dispatch(Aggregate aggregate, l_2 emptyFn, l_2 keyedFn, l_2 indexFn, l_2 argFn) {
        if (aggregate instanceof Aggregate.EmptyCommand) {
            return emptyFn.invoke(aggregate);
        }
        if (aggregate instanceof Aggregate.KeyedGroup) {
            return keyedFn.invoke(aggregate);
        }
        if (aggregate instanceof Aggregate.IndexCommand) {
            return indexFn.invoke(aggregate);
        }
        if (aggregate instanceof Aggregate.ArgCommand) {
            return argFn.invoke(aggregate);
        }
        throw new ao.o_2();
    }

    /**
     * Gives the tag that opens a group's JSON array, or null for EmptyCommand so that the caller
     * adds no tag. KeyedGroup always uses "w". IndexCommand and ArgCommand use "u" or "x" with the
     * count appended unless the count is 1: count 3 gives "u3", count 1 gives "u", and an
     * ArgCommand with count 0 gives "x0".
     */
    public static JsonElement toPrimitive(Aggregate aggregate) {
        JsonPrimitive p;
        if (aggregate instanceof Aggregate.EmptyCommand) {
            p = null;
        } else if (aggregate instanceof Aggregate.KeyedGroup) {
            p = bs.g_2.b("w");
        } else if (aggregate instanceof Aggregate.IndexCommand) {
            int i = ((Aggregate.IndexCommand) aggregate).count;
            StringBuilder sb = new StringBuilder("u");
            if (i != 1) sb.append(i);
            String string = sb.toString();
            p = bs.g_2.b(string);
        } else {
            if (!(aggregate instanceof Aggregate.ArgCommand)) {
                throw new ao.o_2();
            }
            int count = ((Aggregate.ArgCommand) aggregate).count;
            StringBuilder sb2 = new StringBuilder("x");
            if (count != 1) sb2.append(count);
            String string2 = sb2.toString();
            p = bs.g_2.b(string2);
        }
        return p;
    }

    public static final char toCode(Operation operation) {
        if (operation instanceof Operation.AddOperation) {
            return 'p';
        }
        if (operation instanceof Operation.MinOperation) {
            return 'm';
        }
        if (operation instanceof Operation.FixedSpan) {
            return 'v';
        }
        if (operation instanceof Operation.MaxOperation) {
            return 'n';
        }
        throw new ao.o_2();
    }

    /**
     * Error and empty outcomes give a bare string or JSON null, not an array; only a value outcome
     * yields an array, and any other outcome subtype throws.
     */
    public static JsonElement toJson(final CRDTState crdtState) {
        Outcome<StateNode> outcome = crdtState.outcome;
        if (outcome instanceof Outcome.OutcomeError) {
            return bs.g_2.b(((Outcome.OutcomeError) outcome).message);
        }
        if (outcome instanceof Outcome.OutcomeEmpty) {
            return JsonNull.INSTANCE;
        }
        if (!(outcome instanceof Outcome.OutcomeValue)) {
            throw new ao.o_2();
        }
        StateNode node = (StateNode) ((Outcome.OutcomeValue) outcome).payload;
        Payload payload = node.payload;
        List<? extends Operation> primitives = node.commands;
        List<JsonElement> elements;
        // A tuple maps one element per item, in order, so a tuple of a value, an empty outcome and
        // an error becomes the number, null and the message, with no tag and no mapped object.
        if (payload instanceof Payload.Tuple) {
            List<Outcome<NumberValue>> tuple = ((Payload.Tuple) payload).items;
            ArrayList accumulator = new ArrayList(tuple.size());
            for (Outcome<NumberValue> item : tuple) {
                JsonElement itemJson;
                if (item instanceof Outcome.OutcomeEmpty) {
                    itemJson = JsonNull.INSTANCE;
                } else if (item instanceof Outcome.OutcomeError) {
                    itemJson = bs.g_2.b(((Outcome.OutcomeError) item).message);
                } else {
                    if (!(item instanceof Outcome.OutcomeValue)) {
                        throw new ao.o_2();
                    }
                    itemJson = bs.g_2.a(((NumberValue) ((Outcome.OutcomeValue) item).payload).getNumber());
                }
                accumulator.add(itemJson);
            }
            elements = (List) accumulator;
        } else {
            JsonElement valueJson = null;
            List<JsonElement> list;
            if (payload instanceof Payload.NumberGroup) {
                Aggregate<NumberValue> aggregate = ((Payload.NumberGroup) payload).value;
                JsonElement values = toPrimitive(aggregate);
                // An EmptyCommand adds neither a tag nor a value, leaving only the mapped object.
                // For the other kinds a missing number is passed on as null rather than skipped,
                // unlike the string branch.
                if (!(aggregate instanceof Aggregate.EmptyCommand)) {
                    if (aggregate instanceof Aggregate.KeyedGroup) {
                        NumberValue number = (NumberValue) ((Aggregate.KeyedGroup) aggregate).value;
                        valueJson = bs.g_2.a(number != null ? number.getNumber() : null);
                    } else if (aggregate instanceof Aggregate.IndexCommand) {
                        NumberValue indexed = (NumberValue) ((Aggregate.IndexCommand) aggregate).value;
                        valueJson = bs.g_2.a(indexed != null ? indexed.getNumber() : null);
                    } else {
                        if (!(aggregate instanceof Aggregate.ArgCommand)) {
                            throw new ao.o_2();
                        }
                        NumberValue argument = (NumberValue) ((Aggregate.ArgCommand) aggregate).value;
                        valueJson = bs.g_2.a(argument != null ? argument.getNumber() : null);
                    }
                }
                // The cast requires every mapper to return a JsonObject; the number branch has its
                // own four mappers, separate from those of the string branch.
                JsonObject json = (JsonObject) dispatch(aggregate, PrimitiveMapJsonMapper.INSTANCE, PrimitiveBagJsonMapper.INSTANCE, NumberIndexJsonSerializer.INSTANCE, NumberKeyedJsonSerializer.INSTANCE);
                b_2 builder = bo.s_2.f();
                // Parts are added in the order tag, value, object, skipping null ones, so an
                // IndexCommand with count 2 yields the tag built from "u2", then its value, then
                // the object.
                if (values != null) {
                    builder.add(values);
                }
                if (valueJson != null) {
                    builder.add(valueJson);
                }
                builder.add(json);
                list = bo.s_2.e(builder);
            } else {
                if (!(payload instanceof Payload.StringGroup)) {
                    throw new ao.o_2();
                }
                Aggregate<String> value = ((Payload.StringGroup) payload).value;
                JsonElement tag = toPrimitive(value);
                if (!(value instanceof Aggregate.EmptyCommand)) {
                    if (value instanceof Aggregate.KeyedGroup) {
                        String keyedGroup = (String) ((Aggregate.KeyedGroup) value).value;
                        // A missing string is written as an empty string, so a null value and ""
                        // give the same output here.
                        valueJson = bs.g_2.b(keyedGroup != null ? keyedGroup : "");
                    } else if (value instanceof Aggregate.IndexCommand) {
                        String indexGroup = (String) ((Aggregate.IndexCommand) value).value;
                        valueJson = bs.g_2.b(indexGroup != null ? indexGroup : "");
                    } else {
                        if (!(value instanceof Aggregate.ArgCommand)) {
                            throw new ao.o_2();
                        }
                        String argCommand = (String) ((Aggregate.ArgCommand) value).value;
                        valueJson = bs.g_2.b(argCommand != null ? argCommand : "");
                    }
                }
                JsonObject json = (JsonObject) dispatch(value, MapOnlyGroupJsonSerializer.INSTANCE, KeyedGroupJsonSerializer.INSTANCE, TaggedGroupJsonSerializer.INSTANCE, CountedGroupJsonSerializer.INSTANCE);
                b_2 builder = bo.s_2.f();
                if (tag != null) {
                    builder.add(tag);
                }
                if (valueJson != null) {
                    builder.add(valueJson);
                }
                builder.add(json);
                list = bo.s_2.e(builder);
            }
            elements = list;
        }
        // A null command list adds nothing, but an empty non-null list still puts one element in
        // front, so the two cases give arrays of different lengths.
        if (primitives != null) {
            // the commands are prepended as one joined string
            String printed = bo.y_2.V((Iterable) primitives, "", null, null, PrimitiveOperationPrinter.INSTANCE, 30);
            b_2 builder2 = new b_2<>(elements.size() + 1);
            builder2.add(bs.g_2.b(printed));
            builder2.addAll(elements);
            elements = bo.s_2.e(builder2);
        }
        return new JsonArray(elements);
    }
}
