/*
 * Shared atomic counter; each incrementAndGet gives a new notification id, starting at 1.
 */
package app.inbox;

import java.util.concurrent.atomic.AtomicInteger;

public final class NotificationIdCounter {
    public static final AtomicInteger idCounter = new AtomicInteger(0);
}
