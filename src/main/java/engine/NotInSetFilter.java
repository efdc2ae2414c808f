/*
 * Filter that resolves path in the input through source, normalizes its text form and accepts only
 * when that text is absent from excluded.
 */
package engine;

import java.util.List;
import java.util.Set;

public final class NotInSetFilter extends qo.m_2 implements po.l_2 {
    public final PropertyAccessor<Object> source;
    public final List<? extends String> path;
    public final Set<String> excluded;

    public NotInSetFilter(PropertyAccessor<Object> source, List<? extends String> path, Set<String> s) {
        super(1);
        this.source = source;
        this.path = path;
        this.excluded = s;
    }

    @Override
    public final Object invoke(Object p1) {
        // A null input, an unresolved path or a value with no string form give false. A missing
        // value therefore fails the filter instead of counting as outside the set.
        boolean z = false;
        if (p1 != null) {
            Object resolved = source.resolvePath(p1, (List<String>) path);
            if (resolved != null) {
                String text = PropertyAccessor.stringValue(source, resolved);
                if (text != null) {
                    String value = source.normalize(text);
                    // Membership is tested on the normalized text, so excluded must hold
                    // normalized strings.
                    return excluded.contains(value) ? false : true;
                }
            }
        }
        return z;
    }
}
