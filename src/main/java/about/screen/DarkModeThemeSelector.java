package about.screen;

import ao.h0_2;

import darkmode.DarkModeManager;

/**
 * Applies a theme choice: the first pair element is the mode number; the second is unused.
 */
public final class DarkModeThemeSelector implements po.l_2 {
    public final DarkModeManager $darkModeManager;

    public DarkModeThemeSelector(DarkModeManager darkModeManager) {
        this.$darkModeManager = darkModeManager;
    }

    @Override
    public final Object invoke(Object o) {
        ao.q_2 pair = (ao.q_2) o;
        qo.k.g(pair, "it");
        // The first component must be a Number, or the cast fails.
        this.$darkModeManager.setThemeMode(((Number) pair.a).intValue());
        return h0_2.a;
    }
}
