/*
 * Adapts one held receiver to several single-method interfaces. Which method is called decides how
 * the receiver is cast, so a receiver of the wrong kind fails with ClassCastException. b evaluates
 * a two-piece curve from parameters held by the receiver. accept lazily creates a Closeable on the
 * receiver. apply forwards to one of two functions chosen by type.
 */
package app.events;

import app.lifecycle.LazyCloseable;
import app.sdk.CloseableFactory;
import app.sdk.SdkFilter;

import java.io.Closeable;

public final class AdapterFunction implements io.reactivex.functions.o_2, io.reactivex.functions.g_2, u1.j_2 {
    /**
     * Chooses the apply branch: 0 forwards to an EventPublishFunction, and any other value
     * forwards to an SdkFilter.
     */
    public final int type;
    public final Object receiver;

    public AdapterFunction(Object obj, int i) {
        this.type = i;
        this.receiver = obj;
    }

    @Override
    public double b(double x) {
        u1.q_2 parameters = (u1.q_2) this.receiver;
        double paramB = parameters.b;
        double paramC = parameters.c;
        double paramD = parameters.d;
        double paramE = parameters.e;
        double paramF = parameters.f;
        double paramG = parameters.g;
        double gamma = parameters.a;
        // At or above the threshold e the result is (b*x + c) raised to a, plus f; below it, the
        // result is the line d*x + g. With a=2, b=1, c=0, d=1, e=0.5 and f=g=0, x=0.25 gives 0.25
        // and x=0.75 gives 0.5625.
        return x >= paramE ? Math.pow((x * paramB) + paramC, gamma) + paramF : (paramD * x) + paramG;
    }

    @Override
    public void accept(Object obj) {
        LazyCloseable lazyCloseable = (LazyCloseable) this.receiver;
        // Locking on the holder makes the null check and the creation one atomic step, so
        // concurrent callers create at most one Closeable. If the factory is null the field stays
        // null, and a later call checks again.
        synchronized (lazyCloseable) {
            if (lazyCloseable.closeable == null) {
                CloseableFactory factory = lazyCloseable.factory;
                lazyCloseable.closeable = factory != null ? (Closeable) factory.create() : null;
            }
            ao.h0_2 unit = ao.h0_2.a;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.type) {
            case 0:
                qo.k.g(obj, "p0");
                return (io.reactivex.e_2) ((EventPublishFunction) this.receiver).invoke(obj);
            default:
                qo.k.g(obj, "p0");
                return (Boolean) ((SdkFilter) this.receiver).invoke(obj);
        }
    }
}
