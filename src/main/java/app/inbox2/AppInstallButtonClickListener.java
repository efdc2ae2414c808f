package app.inbox2;

import android.net.Uri;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;

import app.inbox.PushManager;
import app.notification.InboxMessage;

/** App-install row button: marks an unread message read, then opens its link in a Custom Tab. */
public final class AppInstallButtonClickListener implements View.OnClickListener {
    public final InboxAppInstallAdapter adapter;
    public final InboxMessage item;
    public final InboxAppInstallAdapter.AppInstallViewHolder holder;

    public AppInstallButtonClickListener(InboxAppInstallAdapter adapter, InboxMessage item, InboxAppInstallAdapter.AppInstallViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Only an unread message is dismissed. The row's position is read at click time, since
        // rows can shift after binding.
        if (item.getUnread()) InboxAppInstallAdapter.dismissItem(adapter, item, holder.getAdapterPosition());
        // Without an install callback there is no fragment to supply a context, so the tap only
        // marks the message read.
        if (adapter.installCallback != null) {
            String url = PushManager.resolveRedirect(item.getContent().getUrl());
            // The adid is appended after the redirect is resolved, so it lands on the final link.
            url = PushManager.appendAdid(adapter.installCallback.fragment.requireContext(), url);
            new CustomTabsIntent.Builder().enableUrlBarHiding().build()
                    .launchUrl(adapter.installCallback.fragment.requireContext(), Uri.parse(url));
        }
    }
}
