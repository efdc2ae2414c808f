/*
 * Filter that reads the input as a long through source and returns qo.k.b of it and the long
 * operand's value.
 */
package engine;

import rules.Rule;

public final class PropertyEqualsLongFilter extends qo.m_2 implements po.l_2 {
    public final PropertyAccessor<Object> source;
    public final Rule.Condition.LongOperand operand;

    public PropertyEqualsLongFilter(PropertyAccessor source, Rule.Condition.LongOperand operand) {
        super(1);
        this.source = source;
        this.operand = operand;
    }

    @Override
    public final Object invoke(Object p1) {
        return qo.k.b(PropertyAccessor.longValue(source, p1), operand.value);
    }
}
