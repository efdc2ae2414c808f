package app.helpers;

import android.content.DialogInterface;

import br.com.quadevo.mdm.libs.android.notification.activities.MDMInboxActivity;

/** "DEPOIS" on the inbox's location prompt: goes on to the preferences prompt while no categories are set. */
public final class LocationDeclineListener implements DialogInterface.OnClickListener {
    private final MDMInboxActivity activity;
    /**
     * Read when the dialog was built. Later changes to the categories do not reach this listener.
     */
    private final boolean categoriesSet;

    public LocationDeclineListener(MDMInboxActivity activity, boolean categoriesSet) {
        this.activity = activity;
        this.categoriesSet = categoriesSet;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With categories already set, declining only closes the prompt.
        if (!categoriesSet) activity.showPreferencesDialog();
    }
}
