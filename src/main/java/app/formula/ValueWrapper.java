/*
 * Adapts a two-argument po.p_2 function so its result comes back wrapped in Outcome.OutcomeValue.
 * The delegate must also be a qo.m_2.
 */
package app.formula;

public final class ValueWrapper extends qo.m_2 implements po.p_2 {
    public final qo.m_2 delegate;

    public ValueWrapper(po.p_2<Object, Object, Object> delegate) {
        super(2);
        this.delegate = (qo.m_2) delegate;
    }

    @Override
    public final Object z(Object acc, Object next) {
        return new Outcome.OutcomeValue(((po.p_2) delegate).z(acc, next));
    }
}
