package app.section;

import com.r7.domain.model.SectionCategory;

/**
 * Content of the animated selected-category row (the decompiled screen names it and lacks it): the
 * category title in white on the category color, full width; a tap opens the category.
 */
public final class CategoryVisibilityContent implements kotlin.jvm.functions.Function3 {
    public final SectionCategory category;
    public final kotlin.jvm.functions.Function1 onOpenCategory;

    public CategoryVisibilityContent(SectionCategory category, kotlin.jvm.functions.Function1 onOpenCategory) {
        this.category = category;
        this.onOpenCategory = onOpenCategory;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        // Only the composer of the three arguments is used.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Copied to a local so that the click lambda below captures a value already checked for
        // null.
        SectionCategory category = this.category;
        // The row stays composed while it animates out, after the selection became null.
        if (category != null) {
            Integer color = category.getColor();
            // A category without a color gets t1.w0_2.c as its background. The same value is
            // passed as the title's text color below.
            long background = color != null ? androidx.compose.ui.graphics.ColorKt.Color(color) : t1.w0_2.c;
            // The rectangle shape makes the color fill the whole row with square corners.
            androidx.compose.ui.Modifier modifier = f0.b1_2.c(a0.l0_2.b(a0.q_2.a(f0.q1_2.a, background,
                    androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), true, () -> {
                onOpenCategory.invoke(category);
                return kotlin.Unit.INSTANCE;
            }, 0), 16);
            // Text defaults (mask) for all but text, modifier, color, size and weight.
            q0.f5_2.b(category.getTitle(), modifier, t1.w0_2.c, androidx.compose.ui.unit.TextUnitKt.getSp(16),
                    androidx.compose.ui.text.font.FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 0x1ffd0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
