/*
 * Holds a single brand color, built once in the static initializer from a packed ARGB long through
 * Compose's Color.
 */
package about.screen;

import androidx.compose.ui.graphics.ColorKt;

public final class ThemeColors {
    public static final long brandColor;

    static {
        brandColor = ColorKt.Color(4278219196L);
    }
}
