/*
 * Carries a parent notification row's adapter, item and holder into a gallery adapter, so a
 * gallery tap can mark that row read.
 */
package app.inbox2;

import app.notification.InboxItem;

public final class GalleryClickParams {
    public final NotificationInboxAdapter adapter;

    public final InboxItem item;

    public final NotificationInboxAdapter.Holder holder;

    public GalleryClickParams(NotificationInboxAdapter.Holder holder, NotificationInboxAdapter adapter, InboxItem item) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }
}
