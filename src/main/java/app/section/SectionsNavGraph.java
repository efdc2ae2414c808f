/*
 * Navigation-graph builder for the sections screen. It wraps one content class per destination in
 * a tracked composable lambda and registers it under its route. news_list receives the view model
 * and onAction, news_sub_category the tracker and view model, and news_sub_category_list the
 * tracker and onAction. All three also get the state and the link tracker. The route strings must
 * match those NewsRouteContent compares against; an unmatched name gets that class's final-branch
 * bar.
 */
package app.section;

import androidx.compose.runtime.State;
import ni.SectionViewModel;

// Registers the three section routes on the navigation graph.
public final class SectionsNavGraph implements kotlin.jvm.functions.Function1 {
    public final SectionViewModel viewModel;
    public final app.analytics.LinkClickTracker categoryActions;
    public final androidx.navigation.NavHostController navController;
    public final kotlin.jvm.functions.Function1 onAction;
    /**
     * Passed unchanged to all three destinations.
     */
    public final State state;
    public final app.analytics.WelredorTracker analytics;

    public SectionsNavGraph(SectionViewModel viewModel, app.analytics.LinkClickTracker categoryActions, androidx.navigation.NavHostController navController, kotlin.jvm.functions.Function1 onAction, State state, app.analytics.WelredorTracker analytics) {
        this.viewModel = viewModel;
        this.categoryActions = categoryActions;
        this.navController = navController;
        this.onAction = onAction;
        this.state = state;
        this.analytics = analytics;
    }

    @Override
    public final Object invoke(Object o) {
        androidx.navigation.NavGraphBuilder builder = (androidx.navigation.NavGraphBuilder) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
        SectionViewModel viewModel;
        androidx.navigation.NavHostController navController;
        kotlin.jvm.functions.Function1 onAction;
        app.analytics.LinkClickTracker categoryActions;
        State state;
        // Fields are copied into locals through chained assignments so the later registrations
        // reuse them.
        SectionsComposable newsList = new SectionsComposable(viewModel = this.viewModel, categoryActions = this.categoryActions, navController = this.navController, onAction = this.onAction, state = this.state);
        // Both lists passed are empty, so the route declares no arguments and no deep links. The
        // remaining null arguments leave the other options at their defaults.
        androidx.navigation.compose.NavGraphBuilderKt.composable(builder, "news_list", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(1319725501, true, newsList));
        app.analytics.WelredorTracker analytics;
        InterestsComposable subCategory = new InterestsComposable(analytics = this.analytics, state, categoryActions, navController, viewModel);
        // Each wrapper gets a distinct fixed key and tracking enabled, so the composer can tell
        // the three destinations' lambdas apart across recompositions.
        androidx.navigation.compose.NavGraphBuilderKt.composable(builder, "news_sub_category", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-192172300, true, subCategory));
        SubCategoryListComposable subCategoryList = new SubCategoryListComposable(analytics, state, categoryActions, onAction);
        androidx.navigation.compose.NavGraphBuilderKt.composable(builder, "news_sub_category_list", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(354220341, true, subCategoryList));
        return kotlin.Unit.INSTANCE;
    }
}
