/*
 * Supplies a fixed text about an exception while processing events, built only when invoked.
 */
package app.events;

import functions.Function0;

public final class ExceptionMessageSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return "Exception while processing events";
    }
}
