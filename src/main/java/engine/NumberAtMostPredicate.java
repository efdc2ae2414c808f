/*
 * Accepts a value whose resolved number is at most $value.
 */
package engine;

public final class NumberAtMostPredicate extends qo.m_2 implements po.l_2 {
    public final ValueResolver<Object> $source;
    public final double $value;

    public NumberAtMostPredicate(ValueResolver<Object> valueResolver, double d) {
        super(1);
        this.$source = valueResolver;
        this.$value = d;
    }

    @Override
    public final Object invoke(Object obj) {
        Number resolveNumber = ValueResolver.resolveNumber(this.$source, obj);
        boolean atMost = true;
        // An unresolvable value is rejected, and so is NaN, because comparisons with NaN are
        // false. With $value 5, a resolved 5 passes and 5.1 fails.
        if (resolveNumber == null || !(resolveNumber.doubleValue() <= this.$value)) {
            atMost = false;
        }
        return Boolean.valueOf(atMost);
    }
}
