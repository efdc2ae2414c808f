/*
 * Resolves the tested value with ValueResolver.resolveDouble and returns the qo.k.b result against
 * the stored DoubleValue's value, without the negation that ConditionMatcher applies to the same
 * check.
 */
package engine;

import app.conditions.Condition;

public final class DoubleValueEqualsPredicate extends qo.m_2 implements po.l_2 {
    public final ValueResolver<Object> $source;
    public final Condition.Expression.DoubleValue $value;

    public DoubleValueEqualsPredicate(ValueResolver valueResolver, Condition.Expression.DoubleValue doubleValue) {
        super(1);
        this.$source = valueResolver;
        this.$value = doubleValue;
    }

    @Override
    public final Object invoke(Object obj) {
        return qo.k.b(ValueResolver.resolveDouble(this.$source, obj), this.$value.value);
    }
}
