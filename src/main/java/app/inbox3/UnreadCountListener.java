/*
 * Responds to changes in a notification adapter's selection count by driving the fragment's action
 * mode.
 */
package app.inbox3;

import android.view.View;

import app.inbox2.NotificationInboxAdapter;

import com.r7.r7.R;

public final class UnreadCountListener
        implements NotificationInboxAdapter.CountListener {

        public final NotificationsFragment fragment;

        public UnreadCountListener(NotificationsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onSelectionChanged(int count) {
            // The first selection starts the action mode with the fragment as its callback and
            // hides the tab strip.
            if (count > 0) {
                if (fragment.actionMode == null) {
                    fragment.actionMode =
                        ((androidx.appcompat.app.AppCompatActivity) fragment.requireActivity())
                            .startSupportActionMode(fragment);

                    fragment.getView().findViewById(R.id.inbox_tabs).setVisibility(View.GONE);
                }

                // Share is offered only when exactly one item is selected, since it shares one web
                // view.
                if (count > 1) {
                    fragment.actionMode.getMenu().findItem(R.id.action_share).setVisible(false);
                } else {
                    fragment.actionMode.getMenu().findItem(R.id.action_share).setVisible(true);
                }

                // The title shows the count, for example "3".
                fragment.actionMode.setTitle(Integer.toString(count));
            } else {
                // With nothing selected, clearQuery ends the mode and resets the lists.
                fragment.clearQuery();
            }
        }
}
