package app.theme;

import engine.b3_2;

import q0.s_2;
import q0.u_2;

import t1.w0_2;

import y0.m4;

public final class ThemeColors {
    public static final s_2 darkScheme;
    public static final s_2 lightScheme;

    static {
        // Colors are ARGB values packed into a long; the same background value is used for both
        // background and surface.
        long blue = b3_2.d(4278219196L);
        long grey = b3_2.d(4288387995L);
        long darkGrey = b3_2.d(4283058762L);
        long purple = b3_2.d(4281794739L);
        long contentColor = w0_2.c;
        m4 localScheme = u_2.a;
        long background = b3_2.d(4279374354L);
        long surface = b3_2.d(4279374354L);
        long error = b3_2.d(4291782265L);
        long baseColor = w0_2.b;
        // Fields named lightScheme and darkScheme are chosen by the caller; the final false flag
        // is passed through unchanged.
        lightScheme = new s_2(blue, purple, grey, contentColor, background, surface, error, baseColor, baseColor, contentColor, contentColor, baseColor, false);
        darkScheme = u_2.c(blue, purple, grey, blue, darkGrey, 3056);
    }
}
