/*
 * Adds to EventStreamProvider a run method whose result type comes from the RxJava completable
 * operators package.
 */
package app.pipeline;

public interface CompletableTask extends EventStreamProvider {
    io.reactivex.internal.operators.completable.o_2 run();
}
