package app.section;

import f0.b1_2;
import f0.d1_2;

import t1.s1_2;
import t1.w1_2;

import y0.l4_2;
import y0.v1_2;

import app.analytics.WelredorTracker;

/**
 * Body of the scaffold: the background is painted, insets are padded and the news navigation graph
 * is hosted.
 */
public final class NewsListContent implements po.q_2 {
    public final g6.v0_2 navController;
    public final l4_2 lazyListState;
    public final SectionViewModel uiState;
    public final jm.c_2 actions;
    public final po.l_2 onInterestSelected;
    public final WelredorTracker tracker;

    public NewsListContent(g6.v0_2 navController, v1_2 lazyListState, SectionViewModel uiState, jm.c_2 actions, po.l_2 onInterestSelected, WelredorTracker tracker) {
        this.navController = navController;
        this.lazyListState = lazyListState;
        this.uiState = uiState;
        this.actions = actions;
        this.onInterestSelected = onInterestSelected;
        this.tracker = tracker;
    }

    @Override // po.q_2
    public final Object j(Object paddingArg, Object composerArg, Object changedArg) {
        d1_2 it = (d1_2) paddingArg;
        y0.q_2 $composer = (y0.q_2) composerArg;
        int $changed = (Integer) changedArg;
        qo.k.g(it, "it");
        // The padding bit is set from whether the insets changed: 4 if changed, 2 if not.
        if (($changed & 6) == 0) {
            $changed |= $composer.K(it) ? 4 : 2;
        }
        if ($composer.D($changed & 1, ($changed & 19) != 18)) {
            long background = ((q0.s_2) $composer.B(q0.u_2.a)).e();
            w1_2 shape = s1_2.a;
            // The background comes before the padding, so the colour also fills the inset area.
            m1.h_2 modifier = b1_2.b(a0.q_2.a(m1.h_2.a_2.a, background, shape), it);
            l4_2 lazyListState = this.lazyListState;
            boolean invalid = $composer.K(lazyListState);
            SectionViewModel uiState = this.uiState;
            invalid = invalid | $composer.n(uiState);
            jm.c_2 actions = this.actions;
            invalid = invalid | $composer.n(actions);
            g6.v0_2 navController = this.navController;
            invalid = invalid | $composer.n(navController);
            po.l_2 onInterestSelected = this.onInterestSelected;
            invalid = invalid | $composer.K(onInterestSelected);
            WelredorTracker tracker = this.tracker;
            invalid = invalid | $composer.n(tracker);
            Object builder = $composer.h();
            // The graph builder is cached; any change in the captured state, actions, controller,
            // callback or tracker rebuilds it.
            if (invalid || builder == y0.q_2.a_2.a) {
                SectionsNavGraph navGraph = new SectionsNavGraph(uiState, actions, navController, onInterestSelected, lazyListState, tracker);
                $composer.F(navGraph);
                builder = navGraph;
            }
            // "news_list" is the start route, so the graph must declare that route.
            i6.p0_2.b(navController, "news_list", modifier, null, null, null, null, null, (po.l_2) builder, $composer, 48);
        } else {
            $composer.w();
        }
        return ao.h0_2.a;
    }
}
