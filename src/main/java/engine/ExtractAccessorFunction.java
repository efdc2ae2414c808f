/*
 * A stateless function, shared through INSTANCE, that returns the label of the EvalState it
 * receives.
 */
package engine;

public final class ExtractAccessorFunction extends qo.m_2 implements po.l_2 {
    public static final ExtractAccessorFunction INSTANCE = new ExtractAccessorFunction(1);

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not an EvalState throws a ClassCastException.
        return ((EvalState) obj).getLabel();
    }

    public ExtractAccessorFunction(int arity) {
        super(arity);
    }
}
