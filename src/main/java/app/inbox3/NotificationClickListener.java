/*
 * Opens a tapped notification. Web content goes to the inbox activity's web view; a survey is
 * looked up among the stored in-app items by message id and shown as a dialog on the UI thread.
 */
package app.inbox3;

import android.app.Activity;

import app.inbox.InAppManager;
import app.inbox.SurveyDialogTask;
import app.inbox2.NotificationInboxAdapter;
import app.notification.InboxItem;
import app.notification.NotificationPayload;
import app.notification.Snooze;

import br.com.quadevo.mdm.libs.android.notification.activities.MDMInboxActivity;

public final class NotificationClickListener
        implements NotificationInboxAdapter.ClickListener {

        public final NotificationsFragment fragment;

        public NotificationClickListener(NotificationsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onItemClick(InboxItem item) {
            final NotificationPayload payload = item.message.payload;

            // A web view wins when a payload carries both; an item with neither does nothing.
            if (payload.webView != null) {
                MDMInboxActivity.openWebView(fragment.requireContext(), payload.webView);
            } else if (payload.survey != null) {
                final String messageId = item.message.id;
                final Snooze inApp = InAppManager.findItem(
                    fragment.requireContext().getApplicationContext(),
                    messageId
                );

                // No dialog is shown if no stored in-app item has the message id.
                if (inApp != null) {
                    final Activity activity = fragment.requireActivity();
                    activity.runOnUiThread(new SurveyDialogTask(inApp, activity));
                }
            }
        }

}
