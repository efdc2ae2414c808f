package ul;

import com.r7.domain.model.SectionCategory;

/**
 * The sections list's open-category click (kind 1, the only kind built here): tracks the section
 * click and opens the category's sub-category route.
 */
public final class d_2 implements kotlin.jvm.functions.Function1 {
    public final app.analytics.LinkClickTracker tracker;
    public final int kind;
    /**
     * Navigation runs on this controller.
     */
    public final androidx.navigation.NavHostController navController;

    public d_2(app.analytics.LinkClickTracker tracker, int kind, androidx.navigation.NavHostController navController) {
        this.tracker = tracker;
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object category) {
        // The argument must be a SectionCategory, or the cast throws. Tracking comes before
        // navigation.
        app.analytics.LinkClickTracker.trackSectionClick(this.tracker, ((SectionCategory) category).getTitle());
        // The route carries no arguments, and no NavOptions or navigator extras are passed.
        this.navController.navigate("news_sub_category", (androidx.navigation.NavOptions) null, null);
        // Returns Unit, as Function1 requires.
        return kotlin.Unit.INSTANCE;
    }
}
