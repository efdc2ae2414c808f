/*
 * Filter that takes the first value the incoming ListValueParser yields for path, normalizes its
 * text form through source and accepts only when that text is absent from excluded.
 */
package engine;

import app.config.ListValueParser;
import java.util.List;
import java.util.Set;

public final class NotInSetOfListFilter extends qo.m_2 implements po.l_2 {
    public final List<? extends String> path;
    public final PropertyAccessor<Object> source;
    public final Set<String> excluded;

    /**
     * The rule argument becomes source and seq becomes excluded.
     */
    public NotInSetOfListFilter(PropertyAccessor rule, List path, Set seq) {
        super(1);
        this.path = path;
        this.source = rule;
        this.excluded = seq;
    }

    @Override
    public final Object invoke(Object p1) {
        // A null parser, a value that parseFirst can't find or a value with no string form give
        // false. A missing value is therefore rejected, not treated as outside the set.
        boolean z = false;
        ListValueParser listValueParser = (ListValueParser) p1;
        if (listValueParser != null) {
            Object x = listValueParser.parseFirst((List<String>) path);
            if (x != null) {
                PropertyAccessor<Object> accessor = source;
                String text = PropertyAccessor.stringValue(accessor, x);
                if (text != null) {
                    String value = accessor.normalize(text);
                    // Lookup uses the normalized text, so the set's entries must be normalized the
                    // same way.
                    return excluded.contains(value) ? false : true;
                }
            }
        }
        return z;
    }
}
