/*
 * Follows $valueKeys from the tested object with the resolver's resolvePath. When something is
 * found, it returns ValueResolver.evaluateMatch over it with both stored predicates and a false
 * flag.
 */
package engine;

import java.util.List;

public final class ListFilterPredicate extends qo.m_2 implements po.l_2 {
    public final po.l_2<Object, Boolean> $predicate;
    public final po.l_2<Object, Boolean> $itemPredicate;
    public final ValueResolver<Object> $source;
    public final List<? extends String> $valueKeys;

    public ListFilterPredicate(ValueResolver<Object> valueResolver, List<? extends String> list, po.l_2<Object, Boolean> predicate, po.l_2<Object, Boolean> itemPredicate) {
        super(1);
        this.$source = valueResolver;
        this.$valueKeys = list;
        this.$predicate = predicate;
        this.$itemPredicate = itemPredicate;
    }

    @Override
    public final Object invoke(Object obj) {
        Object resolvePath = this.$source.resolvePath(obj, (List<String>) this.$valueKeys);
        // A path that resolves to null yields false without calling either predicate.
        return resolvePath != null ? Boolean.valueOf(ValueResolver.evaluateMatch(this.$source, resolvePath, this.$predicate, this.$itemPredicate, false)) : Boolean.FALSE;
    }
}
