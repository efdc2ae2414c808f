/*
 * Restart block for showSectionCategory: it holds the modifier, category, item list and click
 * handler from one call, and re-runs that composable with them whenever Compose invokes it with a
 * composer.
 */
package app.section;

import com.r7.domain.model.SectionCategory;

import java.util.List;

public final class CategoryListContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final SectionCategory category;
    public final List items;
    public final kotlin.jvm.functions.Function1 onClick;

    public CategoryListContent(androidx.compose.ui.Modifier modifier, SectionCategory category, List items, kotlin.jvm.functions.Function1 onClick, int i) {
        this.modifier = modifier;
        this.category = category;
        this.items = items;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changed value given to invoke is unboxed and dropped; a fixed 7 goes through
        // updateChangedFlags instead.
        SectionComposablesKt.showSectionCategory(this.modifier, this.category, this.items, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
        return kotlin.Unit.INSTANCE;
    }
}
