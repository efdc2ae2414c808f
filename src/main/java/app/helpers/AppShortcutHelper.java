package app.helpers;

/**
 * Called before pinning the inbox shortcut; the shortcut uses the bundled inbox icon, so there is
 * no image to fetch and nothing to do.
 */
public final class AppShortcutHelper {
    /**
     * Does nothing; callers can keep calling it before pinning.
     */
    public static void downloadBitmap() {
    }
}
