/*
 * Adapter implementing three unrelated callback interfaces over a single target object; each
 * method casts the target to the type it needs, so one instance only works through the interface
 * matching its target's type.
 */
package app.events;

import io.reactivex.functions.Consumer;

public final class LoggingObserver implements Consumer, com.uber.rxdogtag.g0_2.c_2, le.n_2.a_2 {

    public final Object target;

    public LoggingObserver(Object obj) {
        this.target = obj;
    }

    /**
     * Used when the target is a SegmentUpdateHandler; the handler's result is discarded.
     */
    @Override
    public void accept(Object obj) {
        ((SegmentUpdateHandler) this.target).invoke(obj);
    }

    @Override
    public void b(Throwable throwable) {
        com.uber.rxdogtag.n_2 observer = (com.uber.rxdogtag.n_2) this.target;
        com.uber.rxdogtag.g0_2.b(observer.c, observer.a, throwable, "onNext");
    }

    @Override
    public void invoke(Object obj) {
        nc.k1_2 state = (nc.k1_2) this.target;
        ((nc.m1_2.c_2) obj).p(state.e);
    }
}
