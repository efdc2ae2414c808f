/*
 * Restart callback that calls IconTinted again with the captured darkTheme, the content function
 * (held in the field named $modifier) and defaults.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconTintLambda implements Function2 {
    public final boolean $darkTheme;
    public final int $$changed;
    public final int $$default;
    public final Function2 $modifier;

    public IconTintLambda(boolean darkTheme, Function2 modifier, int changed, int defaults) {
        this.$darkTheme = darkTheme;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        // Bit 0 is ORed into the saved changed value, so when the defaults are valid IconTinted
        // keeps darkTheme instead of resolving it again.
        ColoredIcon.IconTinted(this.$darkTheme, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
