/*
 * Tests whether a value's resolved string differs from $valueString, with its own handling of
 * missing values.
 */
package engine;

public final class NotEqualsStringPredicate extends qo.m_2 implements po.l_2 {
    public final String $valueString;
    public final ValueResolver<Object> $source;

    public NotEqualsStringPredicate(ValueResolver<Object> valueResolver, String str) {
        super(1);
        this.$source = valueResolver;
        this.$valueString = str;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean notEqual = true;
        if (obj != null) {
            String resolveString = ValueResolver.resolveString(this.$source, obj);
            // A non-null input that resolves to no string counts as not equal, so the result is
            // true.
            if (resolveString != null) {
                notEqual = !resolveString.equals(this.$valueString);
            }
        } else if (qo.k.b(obj, this.$valueString)) {
            notEqual = false;
        }
        return Boolean.valueOf(notEqual);
    }
}
