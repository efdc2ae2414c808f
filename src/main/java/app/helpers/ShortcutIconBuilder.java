package app.helpers;

import android.content.pm.ShortcutInfo;

/** Gives the inbox shortcut its labels; R8 outlined these API 25 calls. */
public final class ShortcutIconBuilder {
    public static ShortcutInfo.Builder applyDefaults(ShortcutInfo.Builder builder) {
        // Both labels are the same literal, so every launcher shows "Inbox".
        return builder.setShortLabel("Inbox").setLongLabel("Inbox");
    }
}
