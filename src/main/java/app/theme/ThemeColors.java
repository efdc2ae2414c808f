/*
 * Builds the dark and light Colors once at class load. The dark scheme passes twelve colors and
 * false, reusing contentColor and baseColor in several slots and one constant for both background
 * and surface. The light scheme passes five colors, with blue both first and fourth.
 */
package app.theme;

import androidx.compose.material.Colors;

import static androidx.compose.ui.graphics.ColorKt.Color;

public final class ThemeColors {
    public static final Colors darkScheme;
    public static final Colors lightScheme;

    static {
        long blue = Color(4278219196L);
        long grey = Color(4288387995L);
        long darkGrey = Color(4283058762L);
        long purple = Color(4281794739L);
        long contentColor = t1.ShimsKt.white();
        long background = Color(4279374354L);
        long surface = Color(4279374354L);
        long error = Color(4291782265L);
        long baseColor = t1.ShimsKt.black();
        darkScheme = q0.ShimsKt.colors(blue, purple, grey, contentColor, background, surface, error, baseColor, baseColor, contentColor, contentColor, baseColor, false);
        lightScheme = q0.ShimsKt.lightColors(blue, purple, grey, blue, darkGrey);
    }
}
