package app.section;

import y0.l4_2;

// Registers the three section routes on the navigation graph.
public final class SectionsNavGraph implements po.l_2 {
    public final SectionsViewModel viewModel;
    public final jm.c_2 categoryActions;
    public final g6.v0_2 navController;
    public final po.l_2 onAction;
    public final l4_2 state;
    public final nm.d_2 analytics;

    public SectionsNavGraph(SectionsViewModel viewModel, jm.c_2 categoryActions, g6.v0_2 navController, po.l_2 onAction, l4_2 state, nm.d_2 analytics) {
        this.viewModel = viewModel;
        this.categoryActions = categoryActions;
        this.navController = navController;
        this.onAction = onAction;
        this.state = state;
        this.analytics = analytics;
    }

    @Override
    public final Object invoke(Object o) {
        // Route names here must match the strings checked by the top bar or the fallback bar is
        // shown.
        g6.s0_2 builder = (g6.s0_2) o;
        qo.k.g(builder, "$this$NavHost");
        SectionsViewModel viewModel;
        g6.v0_2 navController;
        po.l_2 onAction;
        jm.c_2 categoryActions;
        l4_2 state;
        // The assignments capture fields into locals reused by the later destinations.
        SectionsComposable newsList = new SectionsComposable(viewModel = this.viewModel, categoryActions = this.categoryActions, navController = this.navController, onAction = this.onAction, state = this.state);
        // Keys passed to the lambda wrappers must stay distinct per destination.
        i6.u_2.a(builder, "news_list", null, null, null, null, new g1.f_2(1319725501, newsList, true), 254);
        nm.d_2 analytics;
        // The sub-category screen owns section analytics and back navigation; the list screen
        // receives onAction instead of the nav controller.
        InterestsComposable subCategory = new InterestsComposable(analytics = this.analytics, state, categoryActions, navController, viewModel);
        i6.u_2.a(builder, "news_sub_category", null, null, null, null, new g1.f_2(-192172300, subCategory, true), 254);
        SubCategoryListComposable subCategoryList = new SubCategoryListComposable(analytics, state, categoryActions, onAction);
        i6.u_2.a(builder, "news_sub_category_list", null, null, null, null, new g1.f_2(354220341, subCategoryList, true), 254);
        return ao.h0_2.a;
    }
}
