package app.games.ui;

import a0.MessageStore;

import ao.Unit;

import ca.DefaultTheme;

import po.Function2;

import t1.Defaults;

import v0.Background;
import v0.BarColors;
import v0.Dimens;
import v0.ScreenColors;
import v0.ScreenKey;

import x0.Palette;

import y0.Composer;

/**
 * Logic: Renders the bar with colors that depend on the dark theme setting.
 */
public final class ScreenBackground implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        // Skips the whole bar when the flags say nothing changed.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            float size = Dimens.DEFAULT_SIZE;
            long background;
            if (MessageStore.isDark(composer)) {
                background = Defaults.DARK_CONTAINER_COLOR;
            } else {
                background = DefaultTheme.TOP_BAR_COLOR;
            }
            long contentColor = Defaults.CONTENT_COLOR;
            ScreenColors colors = (ScreenColors) composer.consume(ScreenKey.LOCAL);
            BarColors defaults = colors.cachedBarColors;
            // Bar defaults are built once from theme tokens and cached on the shared colors
            // object.
            if (defaults == null) {
                defaults = colors.cachedBarColors = new BarColors(ScreenKey.fromToken(colors, Palette.CONTAINER),
                        ScreenKey.fromToken(colors, Palette.SCROLLED_CONTAINER),
                        ScreenKey.fromToken(colors, Palette.NAVIGATION_ICON),
                        ScreenKey.fromToken(colors, Palette.TITLE),
                        ScreenKey.fromToken(colors, Palette.ACTION_ICON),
                        ScreenKey.fromToken(colors, Palette.SUBTITLE));
            }
            // A value of 16L falls back to the default bar colors
            long subtitle = defaults.subtitleContentColor;
            // The background is never 16L here, so the container color always comes from the
            // chosen background.
            long container = background == 16L ? defaults.containerColor : background;
            long scrolled = contentColor != 16L ? contentColor : defaults.scrolledContainerColor;
            long navigationIcon = contentColor != 16L ? contentColor : defaults.navigationIconContentColor;
            long title = contentColor != 16L ? contentColor : defaults.titleContentColor;
            long actionIcon = contentColor == 16L ? defaults.actionIconContentColor : contentColor;
            Background.draw(null, null, null, 0.0F, null, new BarColors(container, scrolled, navigationIcon, title, actionIcon, subtitle), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
