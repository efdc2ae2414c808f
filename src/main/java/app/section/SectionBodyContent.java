package app.section;

import app.analytics.WelredorTracker;

/**
 * Recomposition wrapper for the section route with analytics.
 */
public final class SectionBodyContent implements po.p_2 {
    public final m1.h_2 modifier;
    public final SectionViewModel uiState;
    public final jm.c_2 actions;
    public final WelredorTracker tracker;
    public final po.l_2 onInterestClick;

    public SectionBodyContent(m1.h_2 modifier, SectionViewModel uiState, jm.c_2 actions, WelredorTracker tracker, po.l_2 onInterestClick, int i) {
        this.modifier = modifier;
        this.uiState = uiState;
        this.actions = actions;
        this.tracker = tracker;
        this.onInterestClick = onInterestClick;
    }

    @Override // po.p_2
    public final Object z(Object composerArg, Object changedArg) {
        y0.q_2 composer = (y0.q_2) composerArg;
        ((Integer) changedArg).intValue();
        // Flags 7 are fixed in place of the caller's bits.
        SectionComposablesKt.showSectionRoute(this.modifier, this.uiState, this.actions, this.tracker, this.onInterestClick, composer, kf.c_2.g(7));
        return ao.h0_2.a;
    }
}
