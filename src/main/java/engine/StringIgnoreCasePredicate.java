/*
 * Matches a value's resolved string against $value using hr.s_2.z with its third argument set to
 * true.
 */
package engine;

public final class StringIgnoreCasePredicate extends qo.m_2 implements po.l_2 {
    public final String $value;
    public final ValueResolver<Object> $source;

    public StringIgnoreCasePredicate(ValueResolver valueResolver, String str) {
        super(1);
        this.$value = str;
        this.$source = valueResolver;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool;
        boolean matches = false;
        // A null $value, or a value that resolves to no string, gives false, so hr.s_2.z only ever
        // receives two non-null strings.
        if (this.$value != null) {
            String resolveString = ValueResolver.resolveString(this.$source, obj);
            if (resolveString != null) {
                bool = hr.s_2.z(resolveString, this.$value, true);
            } else {
                bool = null;
            }
            if (bool != null) {
                matches = bool.booleanValue();
            }
        }
        return Boolean.valueOf(matches);
    }
}
