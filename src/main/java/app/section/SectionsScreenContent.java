/*
 * Calls showNavigationState with the stored controller and state. It passes change flags that
 * updateChangedFlags derives from the fixed value 385 instead of the flags it receives.
 */
package app.section;

// Recomposes the sections navigation content with the captured arguments.
public final class SectionsScreenContent implements kotlin.jvm.functions.Function2 {
    public final androidx.navigation.NavHostController navController;
    public final SectionScreenState state;

    public SectionsScreenContent(androidx.navigation.NavHostController navController, SectionScreenState state, int changed) {
        this.navController = navController;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
        SectionComposablesKt.showNavigationState(navController, this.state, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
