package app.section;

import com.r7.domain.model.SectionCategory;

/** The category chip's click tracking: a section click named by the category's title. */
public final class CategoryActionsCallback implements kotlin.jvm.functions.Function1 {
    public final app.analytics.LinkClickTracker tracker;

    public CategoryActionsCallback(app.analytics.LinkClickTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final Object invoke(Object category) {
        // The cast is unchecked, so any argument that is not a SectionCategory throws
        // ClassCastException. The callback only tracks the click.
        app.analytics.LinkClickTracker.trackSectionClick(this.tracker, ((SectionCategory) category).getTitle());
        return kotlin.Unit.INSTANCE;
    }
}
