/*
 * Ignores its argument and returns the fixed message "Fetched segment information".
 */
package app.pipeline;

import functions.Function1;

public final class FetchLogger implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return "Fetched segment information";
    }
}
