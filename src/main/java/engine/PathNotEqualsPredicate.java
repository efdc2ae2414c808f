/*
 * Reads a value from a ListValueParser at $valueKeys with parseFirst, resolves it to a string and
 * returns the negation of qo.k.b against $valueString.
 */
package engine;

import app.config.ListValueParser;
import java.util.List;

public final class PathNotEqualsPredicate extends qo.m_2 implements po.l_2 {
    public final String $valueString;
    public final List<? extends String> $valueKeys;
    public final ValueResolver<Object> $source;

    public PathNotEqualsPredicate(ValueResolver valueResolver, String str, List list) {
        super(1);
        this.$source = valueResolver;
        this.$valueKeys = list;
        this.$valueString = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        ListValueParser listValueParser = (ListValueParser) obj;
        // A null parser skips parsing and null is resolved instead, so the result then depends on
        // how resolveString and qo.k.b treat null.
        if (listValueParser != null) {
            obj2 = listValueParser.parseFirst((List<String>) this.$valueKeys);
        } else {
            obj2 = null;
        }
        return Boolean.valueOf(!qo.k.b(ValueResolver.resolveString(this.$source, obj2), this.$valueString));
    }
}
