/*
 * Supplies the icon tint and the app's Material theme to composed content. IconTinted settles
 * darkTheme and picks a color scheme. It reads the icon_color resource with the context's theme
 * and provides an IndicatorColors carrying that color through LocalIconTint. It then runs content
 * inside a ContentLambda that applies the scheme.
 */
package app.theme;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material.Colors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import com.r7.r7.R;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.functions.Function2;

public final class ColoredIcon {
    public static final ProvidableCompositionLocal<IndicatorColors> LocalIconTint = CompositionLocalKt.staticCompositionLocalOf(() -> new IndicatorColors(1791, ColorKt.Color(4294967295L)));

    public static final void IconTinted(boolean darkTheme, Function2 content, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(-736316619);
        int dirty;
        // When bits 1 and 2 of changed are clear, this computes 4 if darkTheme is not defaulted
        // and changed() reports a change, and 2 otherwise. With defaults bit 0 set, the result is
        // always 2.
        if ((changed & 6) == 0) {
            dirty = ((defaults & 1) == 0 && composerImpl.changed(darkTheme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // For example, with changed 0 and defaults 1, dirty is 2, and 2 & 19 is 2, which differs
        // from 18, so the body runs.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composerImpl.startDefaults();
            // If bit 0 of changed is set and the defaults are valid, the passed darkTheme is kept.
            // Otherwise a set defaults bit 0 replaces it with the system dark-theme setting.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else if ((defaults & 1) != 0) {
                darkTheme = DarkThemeKt.isSystemInDarkTheme(composerImpl, 0);
            }
            composerImpl.endDefaults();
            // A true darkTheme selects darkScheme.
            Colors colorScheme = darkTheme ? ThemeColors.darkScheme : ThemeColors.lightScheme;
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Resources resources = (Resources) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalResources());
            Resources.Theme theme = context.getTheme();
            long iconColor = ColorKt.Color(resources.getColor(R.color.icon_color, theme));
            // Flag 1791 has bit 0x100 clear, so the resource color is kept as iconColor.
            IndicatorColors colors = new IndicatorColors(1791, iconColor);
            CompositionLocalKt.CompositionLocalProvider(LocalIconTint.provides(colors), (Function2) ComposableLambdaKt.rememberComposableLambda(1455945717, true, new ContentLambda(colorScheme, 0, content), composerImpl, 54), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures darkTheme after any default resolution above, along with
            // the original changed and defaults values.
            restartScope.updateScope(new IconTintLambda(darkTheme, content, changed, defaults));
        }
    }
}
