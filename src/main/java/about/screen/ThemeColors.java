package about.screen;

import engine.b3_2;

public final class ThemeColors {
    public static final long brandColor;

    static {
        // The long packs the color as ARGB with the alpha byte 0xFF, so the color is fully opaque.
        brandColor = b3_2.d(4278219196L);
    }
}
