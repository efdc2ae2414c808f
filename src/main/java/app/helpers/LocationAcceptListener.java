package app.helpers;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import br.com.quadevo.mdm.libs.android.notification.activities.MDMInboxLocationActivity;

/** "SIM" on the inbox's location prompt: opens the location screen. */
public final class LocationAcceptListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    public LocationAcceptListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // AlertDialog buttons dismiss the dialog after this runs, so no dismiss call is needed
        // here.
        activity.startActivity(new Intent(activity, MDMInboxLocationActivity.class));
    }
}
