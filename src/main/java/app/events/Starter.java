/*
 * Single-method contract for components that begin work in start() and return a Disposable for
 * cancelling it.
 */
package app.events;

public interface Starter {
    io.reactivex.disposables.Disposable start();
}
