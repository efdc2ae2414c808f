/*
 * Tests one value against a Condition.Expression and picks how to resolve it from the expression's
 * subtype. The string, number, value-equals and double subtypes resolve the value through
 * ValueResolver and check it against the stored value with qo.k. Each of these branches returns
 * true when that check fails. Exists returns true for any non-null value.
 */
package engine;

import app.conditions.Condition;

public final class ConditionMatcher extends qo.m_2 implements po.l_2 {
    public final Condition.Expression $condition;
    public final ValueResolver<Object> $source;

    public ConditionMatcher(Condition.Expression expression, ValueResolver<Object> valueResolver) {
        super(1);
        this.$condition = expression;
        this.$source = valueResolver;
    }

    @Override
    public final Object invoke(Object obj) {
        // Starts false, so a passing check, or a null value under Exists, returns false.
        boolean differs = false;
        if (this.$condition instanceof Condition.Expression.StringValue) {
            if (!qo.k.b(ValueResolver.resolveString(this.$source, obj), ((Condition.Expression.StringValue) this.$condition).value)) {
                differs = true;
            }
            return Boolean.valueOf(differs);
        } else if (this.$condition instanceof Condition.Expression.NumberValue) {
            if (!qo.k.a(ValueResolver.resolveNumber(this.$source, obj), ((Condition.Expression.NumberValue) this.$condition).value)) {
                differs = true;
            }
            return Boolean.valueOf(differs);
        } else if (this.$condition instanceof Condition.Expression.ValueEquals) {
            // ValueEquals takes the same path as NumberValue: resolveNumber followed by qo.k.a.
            if (!qo.k.a(ValueResolver.resolveNumber(this.$source, obj), ((Condition.Expression.ValueEquals) this.$condition).value)) {
                differs = true;
            }
            return Boolean.valueOf(differs);
        } else if (this.$condition instanceof Condition.Expression.DoubleValue) {
            if (!qo.k.b(ValueResolver.resolveDouble(this.$source, obj), ((Condition.Expression.DoubleValue) this.$condition).value)) {
                differs = true;
            }
            return Boolean.valueOf(differs);
        } else if (this.$condition instanceof Condition.Expression.Exists) {
            if (obj != null) {
                differs = true;
            }
            return Boolean.valueOf(differs);
        } else {
            // Any other subtype ends with ao.o_2 being thrown, so a new Expression subtype needs
            // its own branch here.
            throw new ao.o_2();
        }
    }
}
