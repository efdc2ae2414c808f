package app.helpers;

import android.content.IntentSender;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

/** R8's outline of ShortcutManager.requestPinShortcut (API 26). */
public final class PinShortcutRequester {
    public static boolean request(ShortcutManager manager, ShortcutInfo info, IntentSender callback) {
        // Returns false when the launcher can't pin. The callback is sent only once pinning
        // succeeds.
        return manager.requestPinShortcut(info, callback);
    }
}
