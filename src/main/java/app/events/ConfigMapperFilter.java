/*
 * Exposes a single Function1 as an Rx Function or an Rx Predicate. apply needs a TripleMapping
 * source and test needs a BooleanCondition source; the other role throws ClassCastException.
 */
package app.events;

import filters.BooleanCondition;
import functions.Function1;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import mappers.TripleMapping;

public final class ConfigMapperFilter implements Predicate, Function {
    public final Function1 source;

    public ConfigMapperFilter(Function1 source) {
        this.source = source;
    }

    @Override
    public Object apply(Object p1) {
        TripleMapping mapping = (TripleMapping) this.source;
        return mapping.invoke(p1);
    }

    @Override
    public boolean test(Object p1) {
        BooleanCondition condition = (BooleanCondition) this.source;
        // The condition's result is unboxed, so a null result would throw.
        return (Boolean) condition.invoke(p1);
    }
}
