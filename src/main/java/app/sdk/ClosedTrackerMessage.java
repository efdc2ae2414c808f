/*
 * Supplies, only when invoked, the message explaining that a page tracker was closed because a
 * newer one replaced it.
 */
package app.sdk;

import kotlin.jvm.functions.Function0;

public final class ClosedTrackerMessage implements Function0 {
    @Override
    public final Object invoke() {
        return "PageTracker closed due to creation of a new PageTracker.\nWelredor currently only supports a single active tracker instance.";
    }
}
