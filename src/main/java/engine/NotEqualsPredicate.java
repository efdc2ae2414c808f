/*
 * Resolves the tested value to a string through ValueResolver.resolveString and returns the
 * negation of qo.k.b against $valueString. Unlike NotEqualsStringPredicate, it has no separate
 * branch for null input.
 */
package engine;

public final class NotEqualsPredicate extends qo.m_2 implements po.l_2 {
    public final String $valueString;
    public final ValueResolver<Object> $source;

    public NotEqualsPredicate(ValueResolver<Object> valueResolver, String str) {
        super(1);
        this.$source = valueResolver;
        this.$valueString = str;
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(!qo.k.b(ValueResolver.resolveString(this.$source, obj), this.$valueString));
    }
}
