/*
 * Filter that reads the input as a string through source and returns qo.k.b of it and the string
 * operand's value.
 */
package engine;

import rules.Rule;

public final class PropertyEqualsFilter extends qo.m_2 implements po.l_2 {
    public final PropertyAccessor<Object> source;
    public final Rule.Condition.StringOperand operand;

    public PropertyEqualsFilter(PropertyAccessor source, Rule.Condition.StringOperand operand) {
        super(1);
        this.source = source;
        this.operand = operand;
    }

    @Override
    public final Object invoke(Object p1) {
        return qo.k.b(PropertyAccessor.stringValue(source, p1), operand.value);
    }
}
