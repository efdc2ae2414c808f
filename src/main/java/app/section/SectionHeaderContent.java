/*
 * Restart block for showInterests: it keeps the item list and selection handler from one call and
 * re-invokes showInterests with them. It passes a fixed changed value of 1 through
 * updateChangedFlags rather than the one given to invoke.
 */
package app.section;

import java.util.List;

public final class SectionHeaderContent implements kotlin.jvm.functions.Function2 {
    public final List items;
    public final kotlin.jvm.functions.Function1 onSelect;

    public SectionHeaderContent(List items, kotlin.jvm.functions.Function1 onSelect, int i) {
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        SectionComposablesKt.showInterests(this.items, this.onSelect, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
