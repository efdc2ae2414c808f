/*
 * Function0 that always returns the same log text for a session id refresh after an activity
 * timeout.
 */
package app.events;

import kotlin.jvm.functions.Function0;

final public class SessionRefreshMessage implements Function0
{
    @Override
    public final Object invoke() {
        return "SESSION: Refresh session id - activity timeout";
    }
}
