/*
 * Filter that takes the first value the incoming ListValueParser yields for keys and accepts it
 * only when every predicate accepts it, checked in list order.
 */
package engine;

import app.config.ListValueParser;
import java.util.List;

public final class AllPredicatesFilter extends qo.m_2 implements po.l_2 {
    public final List<? extends String> keys;
    public final List<po.l_2<Object, Boolean>> predicates;

    public AllPredicatesFilter(List<? extends String> keys, List<? extends po.l_2<Object, Boolean>> predicates) {
        super(1);
        this.keys = keys;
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
        Object x = listValueParser.parseFirst((List<String>) keys);
        if (x == null) {
            return Boolean.FALSE;
        }
        // Starting at true lets an empty predicate list accept any found value. With predicates
        // [p, q, r] where q rejects, the loop stops at q and r is never invoked.
        boolean z = true;
        for (po.l_2<Object, Boolean> predicate : predicates) {
            z = predicate.invoke(x).booleanValue();
            if (!z) {
                break;
            }
        }
        return z;
    }
}
