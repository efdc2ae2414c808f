/*
 * Supplies a fixed message for close failures, built only when invoked.
 */
package app.sdk;

import kotlin.jvm.functions.Function0;

public final class CloseErrorMessage implements Function0 {
    @Override
    public final Object invoke() {
        return "Error closing welredor";
    }
}
