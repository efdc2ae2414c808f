package app.section;

/** The back icon of the sub-category top bars: pops the sections nav graph's current route. */
public final class SubCategoryBackClick implements kotlin.jvm.functions.Function0 {
    public final androidx.navigation.NavHostController navController;

    public SubCategoryBackClick(androidx.navigation.NavHostController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Pops one entry of this controller's back stack. Its boolean result is not read.
        this.navController.popBackStack();
        return kotlin.Unit.INSTANCE;
    }
}
