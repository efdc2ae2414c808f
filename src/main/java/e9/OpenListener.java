package e9;

import android.view.View;

import app.inbox2.NotificationInboxAdapter;

import br.com.quadevo.mdm.libs.android.notification.activities.MDMOldInboxActivity;

import com.r7.r7.R;

/**
 * Selection count of the old inbox: the first selection opens the action mode and hides the tabs,
 * the title shows the count, share is offered for one item only, none left ends the mode.
 */
public final class OpenListener implements NotificationInboxAdapter.CountListener {
    private final MDMOldInboxActivity activity;

    public OpenListener(MDMOldInboxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectionChanged(int count) {
        if (count == 0) {
            // A count of zero ends the mode through the activity's onDestroyActionMode. Zero with
            // no open mode is ignored.
            if (activity.actionMode != null) activity.onDestroyActionMode(activity.actionMode);
            return;
        }
        // Only the first selection starts the mode and hides the tabs. Later counts only update
        // the title and menu.
        if (activity.actionMode == null) {
            activity.actionMode = activity.startSupportActionMode(activity);
            activity.findViewById(R.id.inbox_tabs).setVisibility(View.GONE);
        }
        // Share is offered for exactly one selected item.
        activity.actionMode.getMenu().findItem(R.id.action_share).setVisible(count == 1);
        activity.actionMode.setTitle(Integer.toString(count));
    }
}
