/*
 * Filter that resolves path inside the input through source, turns the result into text,
 * normalizes it and accepts when it equals expected.
 */
package engine;

import java.util.List;

public final class EqualsStringFilter extends qo.m_2 implements po.l_2 {
    public final PropertyAccessor<Object> source;
    public final List<? extends String> path;
    public final String expected;

    public EqualsStringFilter(PropertyAccessor source, String expected, List path) {
        super(1);
        this.source = source;
        this.path = path;
        this.expected = expected;
    }

    @Override
    public final Object invoke(Object p1) {
        // A null input, an unresolved path or a value with no string form all give false.
        boolean z = false;
        if (p1 != null) {
            Object resolved = source.resolvePath(p1, (List<String>) path);
            if (resolved != null) {
                String text = PropertyAccessor.stringValue(source, resolved);
                if (text != null) {
                    // Only the resolved text is normalized, so expected must already be in
                    // normalized form to ever match.
                    z = source.normalize(text).equals(expected);
                }
            }
        }
        return z;
    }
}
