/*
 * Content for a navigation destination that lists the interests of the selected section category.
 * On each run it derives a section key from the selected category title and launches a page-view
 * effect keyed on that key. It then registers a disposable effect built from the tracker. Finally
 * it hands the category's interests and a remembered click callback to showInterests. Reading
 * state.getValue() during composition ties this content to the screen state, so a new selection
 * recomposes it and can change the key.
 */
package app.section;

import com.r7.domain.model.SectionCategory;

import java.util.List;

import androidx.compose.runtime.State;
import ni.SectionViewModel;

public final class InterestsComposable implements kotlin.jvm.functions.Function4 {
    public final app.analytics.WelredorTracker analytics;
    public final State state;
    public final app.analytics.LinkClickTracker categoryActions;
    public final androidx.navigation.NavHostController navController;
    public final SectionViewModel viewModel;

    public InterestsComposable(app.analytics.WelredorTracker analytics, State state, app.analytics.LinkClickTracker categoryActions, androidx.navigation.NavHostController navController, SectionViewModel viewModel) {
        this.analytics = analytics;
        this.state = state;
        this.categoryActions = categoryActions;
        this.navController = navController;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        androidx.compose.animation.AnimatedContentScope composable = (androidx.compose.animation.AnimatedContentScope) o;
        androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) o1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
        ((Integer) o3).getClass();
        // The change flags argument is only cast; this body has no skip check and runs in full
        // each time it is invoked.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composable, "$this$composable");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "it");
        State state = this.state;
        SectionCategory category = ((SectionScreenState) state.getValue()).selectedCategory;
        String title;
        String sectionKey;
        // With no selected category, or a null title, the key stays empty, and SectionTitleEffect
        // then reports nothing.
        if (category != null && (title = category.getTitle()) != null) {
            sectionKey = SectionComposablesKt.toSlug(title);
        } else {
            sectionKey = "";
        }
        boolean keyChanged = composer.changed(sectionKey);
        app.analytics.WelredorTracker analytics = this.analytics;
        // Each changed or changedInstance call consumes its own composer slot in order. All three
        // therefore run through the non-short-circuit | and must keep this order.
        boolean effectChanged = keyChanged | composer.changedInstance(analytics) | composer.changed(state);
        Object titleEffect = composer.rememberedValue();
        List interests = null;
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (effectChanged || titleEffect == empty) {
            titleEffect = new SectionTitleEffect(sectionKey, analytics, state, null);
            composer.updateRememberedValue(titleEffect);
        }
        // LaunchedEffect restarts when sectionKey changes, cancelling the previous run and
        // starting the remembered effect again.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(sectionKey, (kotlin.jvm.functions.Function2) titleEffect, composer, 0);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean analyticsChanged = composer.changedInstance(analytics);
        Object disposeEffect = composer.rememberedValue();
        if (analyticsChanged || disposeEffect == empty) {
            disposeEffect = new SectionAnalyticsEffect(analytics);
            composer.updateRememberedValue(disposeEffect);
        }
        // Keyed on Unit, this effect is set up once when the destination enters composition and
        // disposed when it leaves; recompositions do not restart it.
        androidx.compose.runtime.EffectsKt.DisposableEffect(unit, (kotlin.jvm.functions.Function1) disposeEffect, composer, 6);
        SectionCategory selectedCategory = ((SectionScreenState) state.getValue()).selectedCategory;
        if (selectedCategory != null) {
            interests = selectedCategory.getInterests();
        }
        // Interests fall back to an empty list both when no category is selected and when the
        // category returns null.
        if (interests == null) {
            interests = kotlin.collections.CollectionsKt.emptyList();
        }
        boolean stateChanged = composer.changed(state);
        app.analytics.LinkClickTracker categoryActions = this.categoryActions;
        boolean actionsChanged = stateChanged | composer.changedInstance(categoryActions);
        androidx.navigation.NavHostController navController = this.navController;
        boolean navigationChanged = actionsChanged | composer.changedInstance(navController);
        SectionViewModel viewModel = this.viewModel;
        boolean anyChanged = navigationChanged | composer.changedInstance(viewModel);
        Object onInterestClick = composer.rememberedValue();
        // The click callback is rebuilt when the state, tracker, controller or view model changes,
        // or while its slot is still empty on first composition.
        if (anyChanged || onInterestClick == empty) {
            onInterestClick = new InterestClickCallback(viewModel, state, categoryActions, navController);
            composer.updateRememberedValue(onInterestClick);
        }
        SectionComposablesKt.showInterests(interests, (kotlin.jvm.functions.Function1) onInterestClick, composer, 0);
        return unit;
    }
}
