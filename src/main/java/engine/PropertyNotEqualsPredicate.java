/*
 * Holds two unrelated functions, chosen by variant. Variant 0 resolves a path with the
 * PropertyAccessor in source, converts the value with asString, normalizes it, and reports whether
 * it differs from the expected string. Any other variant returns a new x.h_2 built from source,
 * properties and expected, not a Boolean.
 */
package engine;

import java.util.List;

public final class PropertyNotEqualsPredicate extends qo.m_2 implements po.l_2 {
    public final int variant;
    public final Object source;
    public final Object properties;
    public final Object expected;

    public PropertyNotEqualsPredicate(Object obj, Object obj2, Object obj3, int variant) {
        super(1);
        this.variant = variant;
        this.source = obj;
        this.properties = obj2;
        this.expected = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean differs = false;
        switch (this.variant) {
            case 0:
                PropertyAccessor accessor = (PropertyAccessor) this.source;
                Object resolved;
                String text;
                // A null argument, a path that does not resolve, or a null string all leave
                // differs false, so missing data never counts as different.
                if (obj != null && (resolved = accessor.resolve(obj, (List) this.properties)) != null && (text = PropertyAccessor.asString(accessor, resolved)) != null) {
                    differs = !accessor.normalize(text).equals((String) this.expected);
                }
                return Boolean.valueOf(differs);
            default:
                y0.v0_2 state = (y0.v0_2) obj;
                k1.r_2 context = (k1.r_2) this.source;
                x.r_2 target = (x.r_2) this.expected;
                return new x.h_2(context, this.properties, target);
        }
    }
}
