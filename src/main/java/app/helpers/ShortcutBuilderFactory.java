package app.helpers;

import android.content.Context;
import android.content.pm.ShortcutInfo;

/** The inbox shortcut's builder (id "mdm_inbox"); R8 outlined this API 25 call. */
public final class ShortcutBuilderFactory {
    public static ShortcutInfo.Builder create(Context context) {
        // Same id as PinShortcutBuilder. Changing only one of them splits the shortcut in two.
        return new ShortcutInfo.Builder(context, "mdm_inbox");
    }
}
