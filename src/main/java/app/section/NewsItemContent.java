package app.section;

import com.r7.domain.model.ArcNewsItem;

/**
 * Recomposition wrapper for a single news row; the int argument is ignored.
 */
public final class NewsItemContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final ArcNewsItem item;
    public final kotlin.jvm.functions.Function1 onClick;

    public NewsItemContent(androidx.compose.ui.Modifier modifier, ArcNewsItem item, kotlin.jvm.functions.Function1 onClick, int i) {
        this.modifier = modifier;
        this.item = item;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        SectionComposablesKt.showNewsItem(this.modifier, this.item, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
