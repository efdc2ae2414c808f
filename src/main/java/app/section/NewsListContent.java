/*
 * Builds the section screen's navigation host for the padding it is given. invoke combines the
 * padding values and the value from q0.ShimsKt.background into a modifier. It then remembers a
 * SectionsNavGraph built from the view model, link tracker, nav controller, interest callback,
 * list state and analytics tracker, and hands it to NavHost with start route news_list. The graph
 * builder is recreated only when one of those six inputs changes, so recompositions for other
 * reasons reuse the same builder.
 */
package app.section;

import f0.b1_2;
import ni.SectionViewModel;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import app.analytics.WelredorTracker;

public final class NewsListContent implements kotlin.jvm.functions.Function3 {
    public final androidx.navigation.NavHostController navController;
    public final State lazyListState;
    public final SectionViewModel uiState;
    public final app.analytics.LinkClickTracker actions;
    public final kotlin.jvm.functions.Function1 onInterestSelected;
    public final WelredorTracker tracker;

    public NewsListContent(androidx.navigation.NavHostController navController, State lazyListState, SectionViewModel uiState, app.analytics.LinkClickTracker actions, kotlin.jvm.functions.Function1 onInterestSelected, WelredorTracker tracker) {
        this.navController = navController;
        this.lazyListState = lazyListState;
        this.uiState = uiState;
        this.actions = actions;
        this.onInterestSelected = onInterestSelected;
        this.tracker = tracker;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.PaddingValues it = (androidx.compose.foundation.layout.PaddingValues) paddingArg;
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerArg;
        int $changed = (Integer) changedArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Bit 4 marks the padding as changed and bit 2 as unchanged; composer.changed decides only
        // when the caller set neither.
        if (($changed & 6) == 0) {
            $changed |= $composer.changed(it) ? 4 : 2;
        }
        // Masking with 19 gives 18 only when the padding is marked unchanged and bit 1 is clear,
        // the only case where a skip is allowed. For example, 18 may skip, while 20 gives 16 and
        // runs.
        if ($composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
            long background = q0.ShimsKt.background($composer);
            androidx.compose.ui.graphics.Shape shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            androidx.compose.ui.Modifier modifier = b1_2.b(a0.q_2.a(androidx.compose.ui.Modifier.Companion, background, shape), it);
            State lazyListState = this.lazyListState;
            // changed is used for the State and the callback, and changedInstance, which compares
            // identity, for the view model, trackers and controller. They are combined with the
            // non-short-circuit | so each check runs and records its value every time.
            boolean invalid = $composer.changed(lazyListState);
            SectionViewModel uiState = this.uiState;
            invalid = invalid | $composer.changedInstance(uiState);
            app.analytics.LinkClickTracker actions = this.actions;
            invalid = invalid | $composer.changedInstance(actions);
            androidx.navigation.NavHostController navController = this.navController;
            invalid = invalid | $composer.changedInstance(navController);
            kotlin.jvm.functions.Function1 onInterestSelected = this.onInterestSelected;
            invalid = invalid | $composer.changed(onInterestSelected);
            WelredorTracker tracker = this.tracker;
            invalid = invalid | $composer.changedInstance(tracker);
            Object builder = $composer.rememberedValue();
            if (invalid || builder == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                SectionsNavGraph navGraph = new SectionsNavGraph(uiState, actions, navController, onInterestSelected, lazyListState, tracker);
                $composer.updateRememberedValue(navGraph);
                builder = navGraph;
            }
            androidx.navigation.compose.NavHostKt.NavHost(navController, "news_list", modifier, null, null, null, null, null, null, null, (kotlin.jvm.functions.Function1) builder, $composer, 48, 0, 1016);
        } else {
            $composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
