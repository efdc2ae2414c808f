/*
 * Draws a LoadingIndicator as a single lazy list item; SectionComposables wraps it as
 * appendLoadingItem.
 */
package app.section;

import app.components.LoadingIndicator;

public final class SectionItemContent implements kotlin.jvm.functions.Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = (Integer) changedArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
        // Masking with 17 gives 16 only when bit 16 is set and bit 1 is clear, the only case where
        // a skip is allowed. For example, 16 may skip, while 17 runs.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            LoadingIndicator.Content(null, composer, 0, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
