/*
 * Restart block for animateCategoryVisibility: it keeps the modifier, category, click handler and
 * the caller's changed bits, and re-runs the composable with them.
 */
package app.section;

import com.r7.domain.model.SectionCategory;

public final class SectionCategoryContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final SectionCategory category;
    public final kotlin.jvm.functions.Function1 onClick;
    public final int changedBits;

    public SectionCategoryContent(androidx.compose.ui.Modifier modifier, SectionCategory category, kotlin.jvm.functions.Function1 onClick, int changedBits) {
        this.modifier = modifier;
        this.category = category;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 1 is ORed into the saved bits before updateChangedFlags, so a saved 6 becomes 7. The
        // changed value passed to invoke is discarded.
        SectionComposablesKt.animateCategoryVisibility(this.modifier, this.category, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return kotlin.Unit.INSTANCE;
    }
}
