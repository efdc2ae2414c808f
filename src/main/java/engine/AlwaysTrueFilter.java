/*
 * Function of one argument that ignores its input and always returns TRUE; INSTANCE is the shared
 * copy.
 */
package engine;

public final class AlwaysTrueFilter extends qo.m_2 implements po.l_2 {
    public static final AlwaysTrueFilter INSTANCE = new AlwaysTrueFilter(1);

    @Override
    public final Object invoke(Object p1) {
        return Boolean.TRUE;
    }

    public AlwaysTrueFilter(int arity) {
        super(arity);
    }
}
