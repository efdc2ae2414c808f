/*
 * Shares a coupon as plain text, made of its title and content URL joined by " - ", through the
 * system chooser, then starts an InboxShareTask with the coupon's id. The intent records the
 * calling package and activity under both the androidx and the support-library extra keys, and it
 * is stripped of any stream, clip data or URI-read grant before launch.
 */
package app.inbox3;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import app.inbox.InboxShareTask;
import app.notification.Coupon;
import app.strings.StringUtils;

public final class CouponShareHandler {

    public final CouponsInboxFragment fragment;

    public CouponShareHandler(CouponsInboxFragment fragment) {
        this.fragment = fragment;
    }

    public final void share(Coupon coupon) {
        String title = StringUtils.join(
                coupon.getTitle(),
                " - ",
                coupon.getContent().getUrl()
        );

        // Throws if the fragment is not attached, so this runs only while it is shown in an
        // activity.
        Context context = fragment.requireActivity();
        Intent base = new Intent().setAction(Intent.ACTION_SEND);
        String callingPackage = context.getPackageName();
        base.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", callingPackage);
        base.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", callingPackage);
        base.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        // Find the hosting activity, if any
        Activity activity = null;
        Context currentContext = context;
        // Unwraps ContextWrapper layers until an Activity is found. Because requireActivity
        // already gives an Activity, the first pass ends the loop.
        while (true) {
            if (!(currentContext instanceof ContextWrapper)) break;
            if (currentContext instanceof Activity) {
                activity = (Activity) currentContext;
                break;
            }
            currentContext = ((ContextWrapper) currentContext).getBaseContext();
        }
        // The calling-activity extras are added only when the walk found an Activity.
        if (activity != null) {
            ComponentName callingActivity = activity.getComponentName();
            base.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", callingActivity);
            base.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", callingActivity);
        }
        Intent send =
                base.setType("text/plain").putExtra(Intent.EXTRA_TEXT, (CharSequence) title);

        // Sets the action again after setType and the text extra, so the intent sent is
        // ACTION_SEND.
        send.setAction(Intent.ACTION_SEND);
        send.removeExtra(Intent.EXTRA_STREAM);
        send.setClipData(null);
        // Clears only the read-URI grant bit and keeps every other flag, including
        // FLAG_ACTIVITY_NEW_DOCUMENT.
        send.setFlags(send.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);

        context.startActivity(Intent.createChooser(send , null));
        // The share task starts right after the chooser launches, whether or not the user
        // completes the share.
        new InboxShareTask(fragment.requireContext(), coupon.getId()).start();
    }
}
