package app.section;

import androidx.compose.runtime.State;

// Registers the three section routes on the navigation graph.
public final class SectionsNavGraph implements kotlin.jvm.functions.Function1 {
    public final SectionViewModel viewModel;
    public final app.analytics.LinkClickTracker categoryActions;
    public final androidx.navigation.NavHostController navController;
    public final kotlin.jvm.functions.Function1 onAction;
    public final l4_2 state;
    public final app.analytics.WelredorTracker analytics;

    public SectionsNavGraph(SectionViewModel viewModel, app.analytics.LinkClickTracker categoryActions, androidx.navigation.NavHostController navController, kotlin.jvm.functions.Function1 onAction, l4_2 state, app.analytics.WelredorTracker analytics) {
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
        androidx.navigation.NavGraphBuilder builder = (androidx.navigation.NavGraphBuilder) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
        SectionViewModel viewModel;
        androidx.navigation.NavHostController navController;
        kotlin.jvm.functions.Function1 onAction;
        app.analytics.LinkClickTracker categoryActions;
        l4_2 state;
        // The assignments capture fields into locals reused by the later destinations.
        SectionsComposable newsList = new SectionsComposable(viewModel = this.viewModel, categoryActions = this.categoryActions, navController = this.navController, onAction = this.onAction, state = this.state);
        // Keys passed to the lambda wrappers must stay distinct per destination.
        i6.u_2.a(builder, "news_list", null, null, null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(1319725501, true, newsList), 254);
        app.analytics.WelredorTracker analytics;
        // The sub-category screen owns section analytics and back navigation; the list screen
        // receives onAction instead of the nav controller.
        InterestsComposable subCategory = new InterestsComposable(analytics = this.analytics, state, categoryActions, navController, viewModel);
        i6.u_2.a(builder, "news_sub_category", null, null, null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-192172300, true, subCategory), 254);
        SubCategoryListComposable subCategoryList = new SubCategoryListComposable(analytics, state, categoryActions, onAction);
        i6.u_2.a(builder, "news_sub_category_list", null, null, null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(354220341, true, subCategoryList), 254);
        return kotlin.Unit.INSTANCE;
    }
}
