/*
 * Copies the string it receives onto the system clipboard under the label Firebase Token and shows
 * a short toast on the captured activity.
 */
package about.screen;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.widget.Toast;

import kotlin.Unit;

public final class ClipboardTokenCopier implements kotlin.jvm.functions.Function1 {
    public final Activity $activity;
    public final ClipboardManager $clipboard;

    public ClipboardTokenCopier(ClipboardManager clipboardManager, Activity activity) {
        this.$clipboard = clipboardManager;
        this.$activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument is cast to String, so any other type throws ClassCastException before
        // anything is copied. The 0 passed to makeText is Toast.LENGTH_SHORT.
        this.$clipboard.setPrimaryClip(ClipData.newPlainText("Firebase Token", (String) o));
        Toast.makeText(this.$activity, "Token copiado!", 0).show();
        return Unit.INSTANCE;
    }
}
