/*
 * Zero-argument callback that calls popBackStack on the captured NavHostController and discards
 * its boolean result.
 */
package about.screen;

import kotlin.Unit;

import androidx.navigation.NavHostController;

public final class PopBackStackAction implements kotlin.jvm.functions.Function0 {
    public final NavHostController $navigator;

    public PopBackStackAction(NavHostController navigator) {
        this.$navigator = navigator;
    }

    @Override
    public final Object invoke() {
        this.$navigator.popBackStack();
        return Unit.INSTANCE;
    }
}
