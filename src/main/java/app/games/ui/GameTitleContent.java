package app.games.ui;

import ao.Unit;

import com.r7.r7.R;

import f0.ColorFactory;

import k2.StringResources;

import m1.Icons;

import po.Function2;

import t1.Defaults;

import v0.Surface;
import v0.ThemeKey;
import v0.ThemeValues;

import y0.Composer;

/**
 * Logic: Handles Header Title Text.
 */
public final class GameTitleContent implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        // Bit 0 and the low two bits of the flags decide whether to render or skip this group.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // Renders the games title string using the theme content color.
            Surface.render(StringResources.stringResource(R.string.jogos, composer), ColorFactory.of(Icons.Default.Icon), Defaults.COLOR_UNSPECIFIED, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues) composer.consume(ThemeKey.LOCAL)).contentColor, composer, 384, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
