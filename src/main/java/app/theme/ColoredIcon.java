package app.theme;

import a0.s0_2;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import com.r7.r7.R;

import engine.b3_2;

import snapshot.m0_2;

import q0.s_2;

import y0.i0_2;
import y0.q_2;
import y0.t_2;
import y0.w0_2;
import y0.w2_2;

public final class ColoredIcon {
    public static final w0_2 LocalIconTint = new w0_2<>(new ct.b_2(1));

    public static final void IconTinted(boolean darkTheme, g1.f_2 content, q_2 composer, int changed, int defaults) {
        t_2 composerImpl = composer.r(-736316619);
        int dirty;
        // The dark theme argument is checked for change only when the caller did not already
        // supply its status and no default is in use.
        if ((changed & 6) == 0) {
            dirty = ((defaults & 1) == 0 && composerImpl.d(darkTheme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composerImpl.D(dirty & 1, (dirty & 19) != 18)) {
            composerImpl.v0();
            // When defaults are applied, a missing dark theme value is read from the composer; on
            // a skipped default pass the given value stands.
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.w();
                int skippedDefault = defaults & 1;
            } else if ((defaults & 1) != 0) {
                darkTheme = s0_2.l(composerImpl);
            }
            composerImpl.V();
            // A true darkTheme selects lightScheme; the mapping is kept as written.
            s_2 colorScheme = darkTheme ? ThemeColors.lightScheme : ThemeColors.darkScheme;
            Context context = (Context) composerImpl.B(m0_2.b_4);
            Resources resources = (Resources) composerImpl.B(m0_2.c_4);
            Resources.Theme theme = context.getTheme();
            ThreadLocal<TypedValue> typedValueCache = i4.g_2.a;
            // The icon color comes from resources, so it follows the current context theme.
            long iconColor = b3_2.b(resources.getColor(R.color.icon_color, theme));
            // Flag 1791 has bit 0x100 set, so the white default icon color is used and the
            // resource tint is ignored.
            IndicatorColors colors = new IndicatorColors(1791, iconColor);
            i0_2.a(LocalIconTint.a(colors), g1.g_2.b(1455945717, new ContentLambda(colorScheme, 0, content), composerImpl), composerImpl, 56);
        } else {
            composerImpl.w();
        }
        w2_2 restartScope = composerImpl.W();
        if (restartScope != null) {
            restartScope.d = new IconTintLambda(darkTheme, content, changed, defaults);
        }
    }
}
