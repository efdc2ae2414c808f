package app.helpers;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import java.util.List;

/** R8's outline of ShortcutManager.setDynamicShortcuts (API 25). */
public final class ShortcutRegistrar {
    public static void setDynamicShortcuts(ShortcutManager manager, List<ShortcutInfo> shortcuts) {
        // Replaces all of the app's dynamic shortcuts with this list. An empty list removes them.
        manager.setDynamicShortcuts(shortcuts);
    }
}
