/*
 * Resolves the tested value with ValueResolver.resolveNumber and returns the qo.k.a result against
 * the stored ValueEquals value unchanged. It is the un-negated form of ConditionMatcher's
 * ValueEquals branch.
 */
package engine;

import app.conditions.Condition;

public final class ValueEqualsPredicate extends qo.m_2 implements po.l_2 {
    public final ValueResolver<Object> $source;
    public final Condition.Expression.ValueEquals $value;

    public ValueEqualsPredicate(ValueResolver valueResolver, Condition.Expression.ValueEquals valueEquals) {
        super(1);
        this.$source = valueResolver;
        this.$value = valueEquals;
    }

    @Override
    public final Object invoke(Object obj) {
        return qo.k.a(ValueResolver.resolveNumber(this.$source, obj), this.$value.value);
    }
}
