package app.section;

import kr.p1_2;

import y0.l4_2;

public final class SectionsComposable implements po.r_2 {
    public final SectionsViewModel viewModel;
    public final jm.c_2 categoryActions;
    public final g6.v0_2 navController;
    public final po.l_2 onAction;
    public final l4_2 state;

    public SectionsComposable(SectionsViewModel viewModel, jm.c_2 categoryActions, g6.v0_2 navController, po.l_2 onAction, l4_2 state) {
        this.viewModel = viewModel;
        this.categoryActions = categoryActions;
        this.navController = navController;
        this.onAction = onAction;
        this.state = state;
    }

    @Override
    public final Object u(Object o, Object o1, Object o2, Object o3) {
        x.o_2 composable = (x.o_2) o;
        g6.u_2 entry = (g6.u_2) o1;
        y0.q_2 composer = (y0.q_2) o2;
        ((Integer) o3).getClass();
        qo.k.g(composable, "$this$composable");
        qo.k.g(entry, "it");
        // State is read once per composition; later changes to it trigger a new call.
        SectionScreenState currentState = (SectionScreenState) state.getValue();
        SectionsViewModel viewModel = this.viewModel;
        // Each callback below is remembered and rebuilt only when one of its inputs changes
        // identity.
        boolean viewModelChanged = composer.n(viewModel);
        Object onActionReference = composer.h();
        y0.q_2.a_2.a empty = y0.q_2.a_2.a;
        if (viewModelChanged || onActionReference == empty) {
            // A method reference to the view model's onAction, rebuilt when the view model
            // instance changes.
            p1_2 reference = new p1_2(1, viewModel, SectionsViewModel.class, "onAction",
                    "onAction(Lbr/com/drarafen/sections/SectionScreenAction;)V", 0, 1);
            composer.F(reference);
            onActionReference = reference;
        }
        po.l_2 viewModelAction = (po.l_2) (xo.g_2) onActionReference;
        jm.c_2 categoryActions = this.categoryActions;
        boolean actionsChanged = composer.n(categoryActions);
        g6.v0_2 navController = this.navController;
        // Navigation depends on both the actions object and the nav controller, so either change
        // rebuilds it.
        boolean navigationChanged = actionsChanged | composer.n(navController);
        Object navigateCallback = composer.h();
        if (navigationChanged || navigateCallback == empty) {
            navigateCallback = new ul.d_2(categoryActions, 1, navController);
            composer.F(navigateCallback);
        }
        po.l_2 onNavigate = (po.l_2) navigateCallback;
        // The tracking callback depends only on the actions object.
        boolean trackChanged = composer.n(categoryActions);
        Object trackCallback = composer.h();
        if (trackChanged || trackCallback == empty) {
            trackCallback = new CategoryActionsCallback(categoryActions);
            composer.F(trackCallback);
        }
        po.l_2 onTrack = (po.l_2) trackCallback;
        boolean actionsChangedAgain = composer.n(categoryActions);
        po.l_2 onAction = this.onAction;
        // The handler is compared by equality, while the actions object is compared by instance.
        boolean actionChanged = actionsChangedAgain | composer.K(onAction);
        Object actionCallback = composer.h();
        if (actionChanged || actionCallback == empty) {
            actionCallback = new d.k(categoryActions, 2, onAction);
            composer.F(actionCallback);
        }
        po.l_2 onCategoryAction = (po.l_2) actionCallback;
        // The default modifier is used; the flag 48 marks it as static.
        SectionComposablesKt.showSectionsScreen(currentState, m1.h_2.a_2.a, viewModelAction, onNavigate, onTrack, onCategoryAction, composer, 48);
        return ao.h0_2.a;
    }
}
