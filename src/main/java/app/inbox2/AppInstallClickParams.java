package app.inbox2;

import app.notification.InboxMessage;

/** Carries the parent app-install row's adapter, message and holder to a gallery tile click. */
public final class AppInstallClickParams {
    /**
     * All three are final, so a tile click sees the message that was bound, even if the holder
     * later shows another row.
     */
    public final InboxAppInstallAdapter adapter;
    public final InboxMessage item;
    public final InboxAppInstallAdapter.AppInstallViewHolder holder;

    public AppInstallClickParams(InboxAppInstallAdapter adapter, InboxMessage item, InboxAppInstallAdapter.AppInstallViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }
}
