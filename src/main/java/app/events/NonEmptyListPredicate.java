/*
 * Two stateless functions are selected by type. Type 0 returns true only when the given list has
 * elements. Other types return the c component of a pair, cast to QueryStates.
 */
package app.events;

import engine.QueryStates;

import java.util.List;

public final class NonEmptyListPredicate implements po.l_2 {
    public final int type;

    public NonEmptyListPredicate(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                List list = (List) obj;
                qo.k.g(list, "it");
                return Boolean.valueOf(!list.isEmpty());
            default:
                ao.q_2 pair = (ao.q_2) obj;
                qo.k.g(pair, "it");
                return (QueryStates) pair.c;
        }
    }
}
