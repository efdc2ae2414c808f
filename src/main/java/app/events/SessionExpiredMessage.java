package app.events;

import functions.Function0;

/**
 * Supplies a fixed log text stating that the session id is refreshed because it expired.
 */
public final class SessionExpiredMessage implements Function0 {
    @Override
    public final Object invoke() {
        return "SESSION: Refresh session id - expired";
    }
}
