/*
 * Content for the news_list destination. It reads the current screen state, builds four remembered
 * callbacks and passes them with the state to showSectionsScreen. The first forwards events to the
 * view model. The other three are a ul.d_2 built from the tracker and controller, a
 * CategoryActionsCallback wrapping the tracker, and a d.k combining the tracker with onAction.
 * Each callback is rebuilt only when the fields it captures change, and the composer's slots
 * depend on these steps running in this sequence every time.
 */
package app.section;

import ni.SectionViewModel;

import androidx.compose.runtime.State;

public final class SectionsComposable implements kotlin.jvm.functions.Function4 {
    public final SectionViewModel viewModel;
    public final app.analytics.LinkClickTracker categoryActions;
    public final androidx.navigation.NavHostController navController;
    public final kotlin.jvm.functions.Function1 onAction;
    public final State state;

    public SectionsComposable(SectionViewModel viewModel, app.analytics.LinkClickTracker categoryActions, androidx.navigation.NavHostController navController, kotlin.jvm.functions.Function1 onAction, State state) {
        this.viewModel = viewModel;
        this.categoryActions = categoryActions;
        this.navController = navController;
        this.onAction = onAction;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        androidx.compose.animation.AnimatedContentScope composable = (androidx.compose.animation.AnimatedContentScope) o;
        androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) o1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
        ((Integer) o3).getClass();
        // The change flags are only cast; nothing here checks them, so the body runs on each
        // invocation.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composable, "$this$composable");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "it");
        // Reading the State value in composition makes this destination recompose when the screen
        // state changes.
        SectionScreenState currentState = (SectionScreenState) state.getValue();
        SectionViewModel viewModel = this.viewModel;
        boolean viewModelChanged = composer.changedInstance(viewModel);
        Object onActionReference = composer.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (viewModelChanged || onActionReference == empty) {
            // Forwards each event to the view model; an argument that is not a SectionEvent fails
            // the cast with ClassCastException.
            kotlin.jvm.functions.Function1 reference = event -> {
                viewModel.onAction((SectionEvent) event);
                return kotlin.Unit.INSTANCE;
            };
            composer.updateRememberedValue(reference);
            onActionReference = reference;
        }
        kotlin.jvm.functions.Function1 viewModelAction = (kotlin.jvm.functions.Function1) onActionReference;
        app.analytics.LinkClickTracker categoryActions = this.categoryActions;
        boolean actionsChanged = composer.changedInstance(categoryActions);
        androidx.navigation.NavHostController navController = this.navController;
        boolean navigationChanged = actionsChanged | composer.changedInstance(navController);
        Object navigateCallback = composer.rememberedValue();
        if (navigationChanged || navigateCallback == empty) {
            navigateCallback = new ul.d_2(categoryActions, 1, navController);
            composer.updateRememberedValue(navigateCallback);
        }
        kotlin.jvm.functions.Function1 onNavigate = (kotlin.jvm.functions.Function1) navigateCallback;
        // categoryActions is checked again because each changedInstance call compares against its
        // own slot. Dropping a repeated check would shift every slot after it.
        boolean trackChanged = composer.changedInstance(categoryActions);
        Object trackCallback = composer.rememberedValue();
        if (trackChanged || trackCallback == empty) {
            trackCallback = new CategoryActionsCallback(categoryActions);
            composer.updateRememberedValue(trackCallback);
        }
        kotlin.jvm.functions.Function1 onTrack = (kotlin.jvm.functions.Function1) trackCallback;
        boolean actionsChangedAgain = composer.changedInstance(categoryActions);
        kotlin.jvm.functions.Function1 onAction = this.onAction;
        // onAction is compared with changed, which uses equals, while the tracker uses
        // changedInstance, which compares identity.
        boolean actionChanged = actionsChangedAgain | composer.changed(onAction);
        Object actionCallback = composer.rememberedValue();
        if (actionChanged || actionCallback == empty) {
            actionCallback = new d.k(categoryActions, 2, onAction);
            composer.updateRememberedValue(actionCallback);
        }
        kotlin.jvm.functions.Function1 onCategoryAction = (kotlin.jvm.functions.Function1) actionCallback;
        SectionComposablesKt.showSectionsScreen(currentState, androidx.compose.ui.Modifier.Companion, viewModelAction, onNavigate, onTrack, onCategoryAction, composer, 48);
        return kotlin.Unit.INSTANCE;
    }
}
