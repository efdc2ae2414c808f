/*
 * Restart block for showNavigationState: it keeps the navigation controller and screen state from
 * one call and re-runs the composable with them. It passes the fixed changed value 385 through
 * updateChangedFlags in place of the value given to invoke.
 */
package app.section;

public final class SectionScreenHost implements kotlin.jvm.functions.Function2 {
    public final androidx.navigation.NavHostController navController;
    public final SectionScreenState state;

    public SectionScreenHost(androidx.navigation.NavHostController navController, SectionScreenState state, int i) {
        this.navController = navController;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        SectionComposablesKt.showNavigationState(this.navController, this.state, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
        return kotlin.Unit.INSTANCE;
    }
}
