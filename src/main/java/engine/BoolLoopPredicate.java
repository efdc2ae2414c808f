/*
 * Combines a list of boolean predicates into one that stops at the first result equal to expected.
 * With expected true it acts as "any matches", and with expected false as "all match".
 */
package engine;

import java.util.Iterator;
import java.util.List;

public final class BoolLoopPredicate extends qo.j_2 implements po.l_2 {
    public final boolean expected;
    public final List<po.l_2<Object, Boolean>> predicates;

    public BoolLoopPredicate(List<? extends po.l_2<Object, Boolean>> list, boolean expected) {
        super(1, qo.k.a_2.class, "run", "boolLoop$run(Ljava/util/List;ZLjava/lang/Object;)Z", 0);
        // The list is cast unchecked, so every element must return a Boolean when invoked.
        this.predicates = (List<po.l_2<Object, Boolean>>) (List) list;
        this.expected = expected;
    }

    // yields the expected value as soon as one predicate does, otherwise its negation
    @Override
    public final Object invoke(Object obj) {
        boolean matched;
        List<po.l_2<Object, Boolean>> list = this.predicates;
        boolean expected = this.expected;
        Iterator<po.l_2<Object, Boolean>> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                // An empty list arrives here at once, so it yields !expected: false for expected
                // true and true for expected false.
                return Boolean.valueOf(!expected);
            }
            // Each result is unboxed, so a predicate that returns null throws a
            // NullPointerException here.
            matched = ((Boolean) it.next().invoke(obj)).booleanValue();
            if (matched == expected) {
                return Boolean.valueOf(expected);
            }
        }
    }
}
