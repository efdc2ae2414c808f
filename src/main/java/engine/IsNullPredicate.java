/*
 * A stateless predicate, shared through INSTANCE, that is true only for a null argument.
 */
package engine;

public final class IsNullPredicate extends qo.m_2 implements po.l_2 {
    public static final IsNullPredicate INSTANCE = new IsNullPredicate(1);

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(obj == null);
    }

    public IsNullPredicate(int arity) {
        super(arity);
    }
}
