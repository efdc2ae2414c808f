/*
 * Returns a Pair's second element as QueryStates; any other second type fails the cast.
 */
package app.sdk;

import engine.QueryStates;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class PageDataMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        return (QueryStates) pair.getSecond();
    }
}
