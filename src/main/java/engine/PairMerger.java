/*
 * Serves two roles over the same three fields. As a Monoid it merges ao.q_2 states field by field,
 * using the state monoids of two EvaluatorNodes. As a provider, get() assembles an
 * ErrorReportingSource from three providers.
 */
package engine;

import app.errorreporting.ErrorReportingSource;
import app.sources.ErrorConfig;
import app.storage.ErrorDao;

public final class PairMerger implements Monoid, yn.b_2 {
    public final Object errorDao;
    public final Object initial;
    public final Object loggerProvider;

    /**
     * Each method casts the fields to its own types, so an instance supports only the methods
     * whose casts match what it was given; the other methods throw ClassCastException.
     */
    public PairMerger(Object provider, Object supplier, Object provider2) {
        this.errorDao = provider;
        this.initial = supplier;
        this.loggerProvider = provider2;
    }

    @Override
    public Object combine(Object obj, Object obj2) {
        ao.q_2 pair2 = (ao.q_2) obj2;
        ao.q_2 pair = (ao.q_2) obj;
        // The a fields merge with initial's state monoid and the c fields with loggerProvider's.
        return new ao.q_2<>(((EvaluatorNode) this.initial).getStateMonoid().combine(pair.a, pair2.a), ((EvaluatorNode) this.loggerProvider).getStateMonoid().combine(pair.c, pair2.c));
    }

    @Override
    public Object empty() {
        return (ao.q_2) this.errorDao;
    }

    @Override
    public Object get() {
        ErrorDao dao = (ErrorDao) ((zn.a_2) this.errorDao).get();
        ErrorConfig errorConfig = (ErrorConfig) ((yn.b_2) this.initial).get();
        po.a_2 logger = (po.a_2) ((zn.a_2) this.loggerProvider).get();
        return new ErrorReportingSource(dao, errorConfig, logger);
    }
}
