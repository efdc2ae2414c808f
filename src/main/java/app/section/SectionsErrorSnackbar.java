/*
 * Draws an icon button with the sub-category navigation icon; its click runs a
 * SubCategoryBackClick bound to the controller. NewsRouteContent places it in the
 * news_sub_category top bar. The click object is remembered and rebuilt only when a different
 * controller instance is passed.
 */
package app.section;


public final class SectionsErrorSnackbar implements kotlin.jvm.functions.Function2 {
    public final androidx.navigation.NavHostController navController;

    public SectionsErrorSnackbar(androidx.navigation.NavHostController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int changed = (Integer) o1;
        // The body is skipped when the flags report no change and the composer allows it, and
        // skipToGroupEnd keeps the prior button.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.navigation.NavHostController navController = this.navController;
            boolean controllerChanged = composer.changedInstance(navController);
            Object onClick = composer.rememberedValue();
            if (controllerChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onClick = new SubCategoryBackClick(navController);
                composer.updateRememberedValue(onClick);
            }
            androidx.compose.material.IconButtonKt.IconButton((kotlin.jvm.functions.Function0) onClick, null, false, null, SectionsComposableSingletons.subCategoryNavigationIcon, composer, 24576, 14);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
