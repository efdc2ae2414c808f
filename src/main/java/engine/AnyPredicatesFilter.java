/*
 * Filter that takes the first value the incoming ListValueParser yields for path and accepts it
 * when at least one predicate accepts it, checked in list order.
 */
package engine;

import app.config.ListValueParser;
import java.util.List;

public final class AnyPredicatesFilter extends qo.m_2 implements po.l_2 {
    public final List<? extends String> path;
    public final List<po.l_2<Object, Boolean>> predicates;

    public AnyPredicatesFilter(List<? extends String> path, List<? extends po.l_2<Object, Boolean>> predicates) {
        super(1);
        this.path = path;
        this.predicates = (List<po.l_2<Object, Boolean>>) predicates;
    }

    @Override
    public final Object invoke(Object p1) {
        ListValueParser listValueParser = (ListValueParser) p1;
        // A null parser gives FALSE. A value that parseFirst can't find also gives FALSE, and no
        // predicate runs in either case.
        if (listValueParser == null) {
            return Boolean.FALSE;
        }
        Object x = listValueParser.parseFirst((List<String>) path);
        if (x == null) {
            return Boolean.FALSE;
        }
        // Starting at false makes an empty predicate list reject every value. With predicates [p,
        // q, r] where q accepts, the loop stops at q and r is never invoked.
        boolean z = false;
        for (po.l_2<Object, Boolean> predicate : predicates) {
            z = predicate.invoke(x).booleanValue();
            if (z) {
                break;
            }
        }
        return z;
    }
}
