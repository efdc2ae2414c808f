/*
 * Callback that takes a kotlin Pair and sets the manager's theme flag to the int value of the
 * pair's first element. The second element is ignored.
 */
package about.screen;

import kotlin.Unit;

import app.preferences.DarkModeManager;

public final class DarkModeThemeSelector implements kotlin.jvm.functions.Function1 {
    public final DarkModeManager $darkModeManager;

    public DarkModeThemeSelector(DarkModeManager darkModeManager) {
        this.$darkModeManager = darkModeManager;
    }

    @Override
    public final Object invoke(Object o) {
        kotlin.Pair pair = (kotlin.Pair) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "it");
        // The first element may be any Number and is narrowed with intValue. For example, Pair(2,
        // label) sets flag 2.
        this.$darkModeManager.setThemeFlag(((Number) pair.getFirst()).intValue());
        return Unit.INSTANCE;
    }
}
