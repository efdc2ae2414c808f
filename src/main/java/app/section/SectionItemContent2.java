/*
 * Item content for a lazy list that spans the parent's full width. It hands pm.h_2.a a remembered
 * t4_2 action built from the paging items. The action is rebuilt only when a different paging
 * items instance arrives, so a stable instance keeps the same callback across recompositions.
 */
package app.section;

import app.events.t4_2;

public final class SectionItemContent2 implements kotlin.jvm.functions.Function3 {
    public final androidx.paging.compose.LazyPagingItems pagingItems;

    public SectionItemContent2(androidx.paging.compose.LazyPagingItems pagingItems) {
        this.pagingItems = pagingItems;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) o;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int changed = (Integer) o2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        if ((changed & 6) == 0) {
            changed |= composer.changed(itemScope) ? 4 : 2;
        }
        // Runs unless the flags show the item scope unchanged and the composer permits skipping.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            androidx.compose.ui.Modifier modifier = itemScope.fillParentMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            androidx.paging.compose.LazyPagingItems pagingItems = this.pagingItems;
            boolean itemsChanged = composer.changedInstance(pagingItems);
            Object onClick = composer.rememberedValue();
            // The action is created on first composition while the slot is empty, or when the
            // paging items instance changes, always with the constant 1.
            if (itemsChanged || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onClick = new t4_2(pagingItems, 1);
                composer.updateRememberedValue(onClick);
            }
            pm.h_2.a(modifier, (kotlin.jvm.functions.Function0) onClick, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
