package app.section;

import q0.z1_2;

public final class SectionsSnackbarHost implements kotlin.jvm.functions.Function2 {
    public final androidx.navigation.NavHostController navController;

    public SectionsSnackbarHost(androidx.navigation.NavHostController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int changed = (Integer) o1;
        // Skipped only when bits 3 equal 2, meaning no argument changed.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.navigation.NavHostController navController = this.navController;
            boolean controllerChanged = composer.changedInstance(navController);
            Object onClick = composer.rememberedValue();
            if (controllerChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Rebuilt only when the nav controller changes; the icon itself is a shared
                // singleton.
                onClick = new gn.a_2(navController, 1);
                composer.updateRememberedValue(onClick);
            }
            z1_2.a((kotlin.jvm.functions.Function0) onClick, null, false, SectionsComposableSingletons.subCategoryListNavigationIcon, composer, 24576);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
