/*
 * Function2 that composes ToggleSwitch again with the captured enabled flag and content, passing
 * changed flags computed by updateChangedFlags(1).
 */
package app.components;

import analytics.ToggleSwitchKt;

public final class ToggleBlock implements kotlin.jvm.functions.Function2 {

    public final boolean $enabled;

    public final kotlin.jvm.functions.Function0 $content;

    public ToggleBlock(boolean enabled, kotlin.jvm.functions.Function0 content, int dirty) {
        $enabled = enabled;
        $content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer p0_casted = (androidx.compose.runtime.Composer) p0;
        // The changed value is always derived from 1, not from the value this lambda was given at
        // construction.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ToggleSwitchKt.ToggleSwitch(this.$enabled, this.$content, p0_casted, flags);
        return kotlin.Unit.INSTANCE;
    }
}
