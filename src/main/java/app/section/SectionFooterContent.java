/*
 * Restart block for showNotFound: it keeps the modifier from one call and re-runs that composable
 * with it. It passes a fixed changed value of 1 through updateChangedFlags and ignores the changed
 * value given to invoke.
 */
package app.section;

public final class SectionFooterContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;

    public SectionFooterContent(androidx.compose.ui.Modifier modifier, int i) {
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        SectionComposablesKt.showNotFound(this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
