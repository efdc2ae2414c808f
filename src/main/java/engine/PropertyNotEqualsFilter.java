/*
 * Filter that reads the input as a double through source and returns qo.k.a of it and the
 * not-equals operand's value.
 */
package engine;

import rules.Rule;

public final class PropertyNotEqualsFilter extends qo.m_2 implements po.l_2 {
    public final PropertyAccessor<Object> source;
    public final Rule.Condition.NotEqualsOperand operand;

    public PropertyNotEqualsFilter(PropertyAccessor source, Rule.Condition.NotEqualsOperand operand) {
        super(1);
        this.source = source;
        this.operand = operand;
    }

    @Override
    public final Object invoke(Object p1) {
        return qo.k.a(PropertyAccessor.doubleValue(source, p1), operand.value);
    }
}
