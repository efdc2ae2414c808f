package app.inbox2;

import android.view.View;

import app.notification.InboxMessage;

/** Long press on an app-install row: shares it through the adapter's share handler. */
public final class AppInstallLongClickListener implements View.OnLongClickListener {
    public final InboxAppInstallAdapter adapter;
    public final InboxMessage item;

    public AppInstallLongClickListener(InboxAppInstallAdapter adapter, InboxMessage item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View v) {
        // Returns true even with no share handler, so the long press is always consumed and no
        // click follows.
        if (adapter.itemLongClickListener != null) adapter.itemLongClickListener.share(item);
        return true;
    }
}
