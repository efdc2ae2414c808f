/*
 * Defines a callback whose a() uses the stored settings activity to start an activity for the
 * implicit "navigation.home" intent action, with fixed flags, and then returns h0_2.a.
 */
package about.screen;

import android.content.Intent;

import ao.h0_2;

import br.com.drarafen.aboutapp.PushNotificationSettingsActivity;

public final class OpenHomeAction implements po.a_2 {
    public final PushNotificationSettingsActivity activity;

    public OpenHomeAction(PushNotificationSettingsActivity pushNotificationSettingsActivity) {
        this.activity = pushNotificationSettingsActivity;
    }

    @Override
    public final Object a() {
        // The intent names only an action, so the system resolves which activity handles it.
        Intent intent = new Intent("navigation.home");
        intent.setFlags(268468224);
        this.activity.startActivity(intent);
        return h0_2.a;
    }
}
