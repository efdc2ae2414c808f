package app.section;

import com.r7.domain.model.SectionCategory;

import java.util.List;

import y0.l4_2;

public final class InterestsComposable implements po.r_2 {
    public final nm.d_2 analytics;
    public final l4_2 state;
    public final jm.c_2 categoryActions;
    public final g6.v0_2 navController;
    public final SectionsViewModel viewModel;

    public InterestsComposable(nm.d_2 analytics, l4_2 state, jm.c_2 categoryActions, g6.v0_2 navController, SectionsViewModel viewModel) {
        this.analytics = analytics;
        this.state = state;
        this.categoryActions = categoryActions;
        this.navController = navController;
        this.viewModel = viewModel;
    }

    @Override
    public final Object u(Object o, Object o1, Object o2, Object o3) {
        x.o_2 composable = (x.o_2) o;
        g6.u_2 entry = (g6.u_2) o1;
        y0.q_2 composer = (y0.q_2) o2;
        ((Integer) o3).getClass();
        qo.k.g(composable, "$this$composable");
        qo.k.g(entry, "it");
        l4_2 state = this.state;
        // A null category or null title yields an empty key, which the effect treats as "not
        // ready".
        SectionCategory category = ((SectionScreenState) state.getValue()).selectedCategory;
        String title;
        String sectionKey;
        if (category != null && (title = category.getTitle()) != null) {
            sectionKey = SectionComposablesKt.toSectionKey(title);
        } else {
            sectionKey = "";
        }
        // The key is also the effect's restart key, so a new category reruns the page-view report.
        boolean keyChanged = composer.K(sectionKey);
        nm.d_2 analytics = this.analytics;
        boolean effectChanged = keyChanged | composer.n(analytics) | composer.K(state);
        Object titleEffect = composer.h();
        List interests = null;
        y0.q_2.a_2.a empty = y0.q_2.a_2.a;
        if (effectChanged || titleEffect == empty) {
            // Passing null as continuation; the effect runner supplies one when it starts.
            titleEffect = new SectionTitleEffect(sectionKey, analytics, state, null);
            composer.F(titleEffect);
        }
        y0.y0_2.e(sectionKey, (po.p_2) titleEffect, composer);
        ao.h0_2 unit = ao.h0_2.a;
        boolean analyticsChanged = composer.n(analytics);
        Object disposeEffect = composer.h();
        if (analyticsChanged || disposeEffect == empty) {
            disposeEffect = new SectionAnalyticsEffect(analytics);
            composer.F(disposeEffect);
        }
        // Keyed on Unit, so the dispose effect runs once on entry and cleans up only on leaving.
        y0.y0_2.b(unit, (po.l_2) disposeEffect, composer);
        // Re-reads state after the effects so the interest list reflects the current category.
        SectionCategory selectedCategory = ((SectionScreenState) state.getValue()).selectedCategory;
        if (selectedCategory != null) {
            interests = selectedCategory.getInterests();
        }
        // A missing category or interest list becomes an empty list, never null.
        if (interests == null) {
            interests = bo.a0_2.a;
        }
        boolean stateChanged = composer.K(state);
        jm.c_2 categoryActions = this.categoryActions;
        boolean actionsChanged = stateChanged | composer.n(categoryActions);
        g6.v0_2 navController = this.navController;
        boolean navigationChanged = actionsChanged | composer.n(navController);
        SectionsViewModel viewModel = this.viewModel;
        boolean anyChanged = navigationChanged | composer.n(viewModel);
        Object onInterestClick = composer.h();
        // The click handler changes when the state holder, actions, controller or view model
        // changes.
        if (anyChanged || onInterestClick == empty) {
            onInterestClick = new InterestClickCallback(viewModel, state, categoryActions, navController);
            composer.F(onInterestClick);
        }
        SectionComposablesKt.showInterests(interests, (po.l_2) onInterestClick, composer, 0);
        return unit;
    }
}
