package app.section;

import com.r7.domain.model.Interest;

/**
 * A tapped interest of the sub-category list: tracked as a section click, selected in the view
 * model (its news pager) and opened on the news_sub_category_list route.
 */
public final class InterestClickCallback implements kotlin.jvm.functions.Function1 {
    public final ni.SectionViewModel viewModel;
    public final androidx.compose.runtime.State state;
    public final app.analytics.LinkClickTracker categoryActions;
    public final androidx.navigation.NavHostController navController;

    public InterestClickCallback(ni.SectionViewModel viewModel, androidx.compose.runtime.State state, app.analytics.LinkClickTracker categoryActions, androidx.navigation.NavHostController navController) {
        this.viewModel = viewModel;
        this.state = state;
        this.categoryActions = categoryActions;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object o) {
        Interest interest = (Interest) o;
        // A null interest does nothing: no tracking, no selection and no navigation.
        if (interest == null) {
            return kotlin.Unit.INSTANCE;
        }
        app.analytics.LinkClickTracker.trackSectionClick(this.categoryActions, interest.getTitle());
        this.viewModel.onAction(new SectionEvent.SubCategorySelected(interest));
        // With null NavOptions there is no single-top launch, so navigating while this route is on
        // top pushes another copy.
        this.navController.navigate("news_sub_category_list", (androidx.navigation.NavOptions) null, null);
        return kotlin.Unit.INSTANCE;
    }
}
