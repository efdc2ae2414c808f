package app.inbox2;

import app.notification.InboxMessage;

/** Pairs an app-install adapter with one message, for its gallery's long press. */
public final class PrimitiveValue {
    /**
     * holder is the app-install adapter, not a view holder.
     */
    public final InboxAppInstallAdapter holder;
    public final InboxMessage item;

    public PrimitiveValue(InboxAppInstallAdapter holder, InboxMessage item) {
        this.holder = holder;
        this.item = item;
    }
}
