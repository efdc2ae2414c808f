package app.inbox2;

import app.notification.InboxItem;

/**
 * Carries the parent row's adapter, item and holder to a gallery item click.
 */
public final class GalleryClickParams {
    public final Magnitude adapter;

    public final InboxItem item;

    public final Magnitude.Holder holder;

    public GalleryClickParams(Magnitude.Holder holder, Magnitude adapter, InboxItem item) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }
}
