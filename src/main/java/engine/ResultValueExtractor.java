/*
 * Function that takes an EvalState and returns its segment name; one shared INSTANCE is exposed.
 */
package engine;

public final class ResultValueExtractor extends qo.m_2 implements po.l_2 {
    public static final ResultValueExtractor INSTANCE = new ResultValueExtractor(1);

    public ResultValueExtractor(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((EvalState) obj).getSegmentName();
    }
}
