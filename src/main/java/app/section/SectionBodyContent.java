/*
 * Restart block for showSectionRoute: it stores the modifier, section view model, link tracker,
 * analytics tracker and interest click handler from one call. It re-invokes the composable with
 * exactly those values and a fixed changed value of 7 through updateChangedFlags.
 */
package app.section;

import app.analytics.WelredorTracker;
import ni.SectionViewModel;

public final class SectionBodyContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final SectionViewModel uiState;
    public final app.analytics.LinkClickTracker actions;
    public final WelredorTracker tracker;
    public final kotlin.jvm.functions.Function1 onInterestClick;

    public SectionBodyContent(androidx.compose.ui.Modifier modifier, SectionViewModel uiState, app.analytics.LinkClickTracker actions, WelredorTracker tracker, kotlin.jvm.functions.Function1 onInterestClick, int i) {
        this.modifier = modifier;
        this.uiState = uiState;
        this.actions = actions;
        this.tracker = tracker;
        this.onInterestClick = onInterestClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changed argument given to invoke never reaches this call, so the result doesn't
        // depend on how the block is invoked.
        SectionComposablesKt.showSectionRoute(this.modifier, this.uiState, this.actions, this.tracker, this.onInterestClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
        return kotlin.Unit.INSTANCE;
    }
}
