package app.section;

import q0.z1_2;

public final class SectionsSnackbarHost implements po.p_2 {
    public final g6.v0_2 navController;

    public SectionsSnackbarHost(g6.v0_2 navController) {
        this.navController = navController;
    }

    @Override
    public final Object z(Object o, Object o1) {
        y0.q_2 composer = (y0.q_2) o;
        int changed = (Integer) o1;
        // Skipped only when bits 3 equal 2, meaning no argument changed.
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            g6.v0_2 navController = this.navController;
            boolean controllerChanged = composer.n(navController);
            Object onClick = composer.h();
            if (controllerChanged || onClick == y0.q_2.a_2.a) {
                // Rebuilt only when the nav controller changes; the icon itself is a shared
                // singleton.
                onClick = new gn.a_2(navController, 1);
                composer.F(onClick);
            }
            z1_2.a((po.a_2) onClick, null, false, SectionsComposableSingletons.subCategoryListNavigationIcon, composer, 24576);
        } else {
            composer.w();
        }
        return ao.h0_2.a;
    }
}
