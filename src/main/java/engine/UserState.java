/*
 * Per-user evaluation state: internal query states, external CRDT states, an EvalContext, and
 * per-query TPD activation maps. Factory.create builds it from a QueryStates, keeping the query
 * map and copying each query's tpdActivations into a nested map. toPlainState goes the other way,
 * rebuilding every QueryState with its activations reattached. copyWith$default swaps one or both
 * maps and keeps effects and tpdActivations as they are.
 */
package engine;

import app.formula.CRDTState;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class UserState {
    public final EvalContext effects;
    public final Map<String, QueryState> internalQueryStates;
    public final Map<String, CRDTState> externalStateMap;
    public final LinkedHashMap tpdActivations;

    /**
     * Bit 1 of mask keeps the current internal states and bit 2 keeps the current external states.
     * So mask 3 ignores both arguments, and mask 0 uses both.
     */
    public static UserState copyWith$default(UserState userState, Map map, co.c_2 map2, int mask) {
        if ((mask & 1) != 0) {
            map = userState.internalQueryStates;
        }
        Map externalStateMap = (mask & 2) != 0 ? userState.externalStateMap : map2;
        return new UserState(map, externalStateMap, userState.effects, userState.tpdActivations);
    }

    public final QueryStatesImpl toPlainState() {
        Map<String, QueryState> internalQueryStates = this.internalQueryStates;
        Map linkedHashMap = new LinkedHashMap<>(bo.i0_2.c(internalQueryStates.size()));
        for (Object element : internalQueryStates.entrySet()) {
            Map.Entry entry = (Map.Entry) element;
            Object key = entry.getKey();
            QueryState state = (QueryState) entry.getValue();
            // Activations are looked up by the query's key. A query with no entry gets bo.b0_2.a
            // as its activation map.
            Map tpdMap = (Map) this.tpdActivations.get((String) entry.getKey());
            Map map = null;
            if (tpdMap != null) {
                Map linkedHashMap2 = new LinkedHashMap(bo.i0_2.c(tpdMap.size()));
                for (Map.Entry entry2 : (Set<Map.Entry>) tpdMap.entrySet()) {
                    // Each value is cast to Set while being copied, so a non-Set value throws a
                    // ClassCastException.
                    linkedHashMap2.put(entry2.getKey(), (Set) entry2.getValue());
                }
                map = linkedHashMap2;
            }
            if (map == null) {
                map = bo.b0_2.a;
            }
            // Name, state and definition are carried over unchanged; only the activation map is
            // replaced.
            linkedHashMap.put(key, new QueryState(state.name, state.state, state.definition, map));
        }
        return new QueryStatesImpl(linkedHashMap);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The two maps are compared with qo.k.b, while effects and tpdActivations use their own
        // equals, so effects must not be null.
        return (other instanceof UserState) && qo.k.b(this.internalQueryStates, ((UserState) other).internalQueryStates) && qo.k.b(this.externalStateMap, ((UserState) other).externalStateMap) && this.effects.equals(((UserState) other).effects) && this.tpdActivations.equals(((UserState) other).tpdActivations);
    }

    @Override
    public final int hashCode() {
        // Folds the four hashes with multiplier 31, in the same field order that equals checks, so
        // equal states hash alike.
        return this.tpdActivations.hashCode() + ((this.effects.hashCode() + ((this.externalStateMap.hashCode() + (this.internalQueryStates.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "UserState(internalQueryStates=" + this.internalQueryStates + ", externalStateMap=" + this.externalStateMap + ", effects=" + this.effects + ", tpdActivations=" + this.tpdActivations + ")";
    }

    /**
     * The parameters are internal states, external states, context and activations, in that order.
     */
    public UserState(Map map, Map map2, EvalContext evalContext, LinkedHashMap linkedHashMap) {
        this.internalQueryStates = map;
        this.externalStateMap = map2;
        this.effects = evalContext;
        this.tpdActivations = linkedHashMap;
    }

    public static final class Factory {
        public static UserState create(QueryStates inputStates, Map externalStateMap, EvalContext evalContext) {
            // The input's query map is used directly as internalQueryStates; only the activations
            // are copied below.
            Map<String, QueryState> queryStates = inputStates.getQueryStates();
            Map<String, QueryState> allStates = inputStates.getQueryStates();
            Map linkedHashMap = new LinkedHashMap(bo.i0_2.c(allStates.size()));
            for (Object element : allStates.entrySet()) {
                Map.Entry entry = (Map.Entry) element;
                Object key = entry.getKey();
                Map<String, Set<String>> set = ((QueryState) entry.getValue()).tpdActivations;
                Map linkedHashMap2 = new LinkedHashMap<>(bo.i0_2.c(set.size()));
                for (Map.Entry<String, Set<String>> entry2 : set.entrySet()) {
                    // Each activation set is passed through bo.y_2.v0 before being stored under
                    // its key.
                    linkedHashMap2.put(entry2.getKey(), bo.y_2.v0((Iterable) entry2.getValue()));
                }
                linkedHashMap.put(key, bo.j0_2.l(linkedHashMap2));
            }
            LinkedHashMap activations = bo.j0_2.l(linkedHashMap);
            return new UserState(queryStates, externalStateMap, evalContext, activations);
        }
    }
}
