package pm;

/** The sections scaffold's top bar (shrunk app lambda): the bar of the current route. */
public final class d_2 implements kotlin.jvm.functions.Function2 {
    private final androidx.navigation.NavHostController navController;
    private final androidx.compose.runtime.State uiState;

    public d_2(androidx.navigation.NavHostController navController, androidx.compose.runtime.State uiState) {
        this.navController = navController;
        this.uiState = uiState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        // The bar is skipped only when the caller's low changed bits are 2 and the composer allows
        // skipping. skipToGroupEnd keeps the composition in step when it is skipped.
        if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            // uiState is read here, so a new state recomposes the bar.
            app.section.SectionComposablesKt.showNavigationState(navController, (app.section.SectionScreenState) uiState.getValue(), c, 0);
        } else {
            c.skipToGroupEnd();
        }
        // A Function2 must return an object.
        return kotlin.Unit.INSTANCE;
    }
}
