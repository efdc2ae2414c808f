/*
 * Restart block for showSectionsScreen: it keeps the screen state, the modifier and the four
 * callbacks from one call, for category, sub-category, retry and news clicks. It re-runs the
 * composable with them.
 */
package app.section;

public final class SectionScreenContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function1 onCategoryClick;
    public final kotlin.jvm.functions.Function1 onSubCategoryClick;
    public final kotlin.jvm.functions.Function1 onRetry;
    public final kotlin.jvm.functions.Function1 onNewsClick;
    public final SectionScreenState state;

    /**
     * State comes first here, as in showSectionsScreen, though it is the last field.
     */
    public SectionScreenContent(SectionScreenState state, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onCategoryClick, kotlin.jvm.functions.Function1 onSubCategoryClick, kotlin.jvm.functions.Function1 onRetry, kotlin.jvm.functions.Function1 onNewsClick, int i) {
        this.modifier = modifier;
        this.onCategoryClick = onCategoryClick;
        this.onSubCategoryClick = onSubCategoryClick;
        this.onRetry = onRetry;
        this.onNewsClick = onNewsClick;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // A fixed 49 goes through updateChangedFlags; the changed value passed to invoke is not
        // used.
        SectionComposablesKt.showSectionsScreen(this.state, this.modifier, this.onCategoryClick, this.onSubCategoryClick, this.onRetry, this.onNewsClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
        return kotlin.Unit.INSTANCE;
    }
}
