package e9;

import app.inbox2.NotificationInboxAdapter;
import app.notification.InboxItem;

import br.com.quadevo.mdm.libs.android.notification.activities.MDMOldInboxActivity;

/** The action on a tapped notification of the old inbox: opens its web view. */
public final class ActionListener implements NotificationInboxAdapter.ClickListener {
    private final MDMOldInboxActivity activity;

    public ActionListener(MDMOldInboxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(InboxItem item) {
        // Both payload and its webView can be null. A notification without a web view does nothing
        // when tapped.
        if (item.message.payload != null && item.message.payload.webView != null)
            activity.openWebView(item.message.payload.webView);
    }
}
