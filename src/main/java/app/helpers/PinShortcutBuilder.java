package app.helpers;

import android.content.Context;
import android.content.pm.ShortcutInfo;

/** Builder of the pinned inbox shortcut: the id of the dynamic one, so the launcher reuses it. */
public final class PinShortcutBuilder {
    public static ShortcutInfo.Builder createPinned(Context context) {
        // Must match ShortcutBuilderFactory's id. A different id pins a separate shortcut.
        return new ShortcutInfo.Builder(context, "mdm_inbox");
    }
}
