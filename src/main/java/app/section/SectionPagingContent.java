/*
 * Restart block for showNewsItems: it keeps the modifier, the flow, the click handler and the
 * caller's changed bits, and re-runs the composable with them.
 */
package app.section;

public final class SectionPagingContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final kotlinx.coroutines.flow.Flow stateFlow;
    public final kotlin.jvm.functions.Function1 onClick;
    public final int changedBits;

    public SectionPagingContent(androidx.compose.ui.Modifier modifier, kotlinx.coroutines.flow.Flow stateFlow, kotlin.jvm.functions.Function1 onClick, int changedBits) {
        this.modifier = modifier;
        this.stateFlow = stateFlow;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 1 is ORed into the saved bits before updateChangedFlags, so 0 becomes 1 and 4
        // becomes 5. The changed value given to invoke is discarded.
        SectionComposablesKt.showNewsItems(this.modifier, this.stateFlow, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return kotlin.Unit.INSTANCE;
    }
}
