/*
 * Item content for the paged news list. For each index it fetches the ArcNewsItem from
 * LazyPagingItems and, when one is present, draws it with showNewsItem and the shared click
 * handler. Slots whose item isn't loaded draw nothing. SectionListContent creates one of these per
 * list build.
 */
package app.section;

import android.os.Build;
import android.util.Log;

import com.r7.domain.model.ArcNewsItem;



public final class NewsItemsContent implements kotlin.jvm.functions.Function4 {
    public final androidx.paging.compose.LazyPagingItems pagingItems;
    public final kotlin.jvm.functions.Function1 onItemClick;

    public NewsItemsContent(androidx.paging.compose.LazyPagingItems pagingItems, kotlin.jvm.functions.Function1 onItemClick) {
        this.pagingItems = pagingItems;
        this.onItemClick = onItemClick;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.paging.compose.LazyPagingItems pagingItems = this.pagingItems;
        kotlin.jvm.functions.Function1 onItemClick = this.onItemClick;
        int i;
        androidx.compose.foundation.lazy.LazyItemScope items = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
        int intValue = (Integer) indexArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue2 = (Integer) changedArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "$this$items");
        // Index change bits: 32 if the composer saw a new index, 16 if not. They are filled in
        // only when the caller supplied neither.
        if ((intValue2 & 48) == 0) {
            if (composer.changed(intValue)) {
                i = 32;
            } else {
                i = 16;
            }
            intValue2 |= i;
        }
        if (composer.shouldExecute((intValue2 & 145) != 144, intValue2 & 1)) {
            // The paging list's get: flags the access, sends the load hint and checks the bounds.
            ArcNewsItem item = (ArcNewsItem) pagingItems.get(intValue);
            // A null entry means no loaded item at this slot. It gets its own empty replace group,
            // keyed apart from the drawn branch, so switching between the two replaces the group
            // and the branches' contents stay separate.
            if (item != null) {
                composer.startReplaceGroup(1979530063);
                SectionComposablesKt.showNewsItem(null, item, onItemClick, composer, 0);
                composer.endReplaceGroup();
                return kotlin.Unit.INSTANCE;
            }
            composer.startReplaceGroup(1979627124);
            composer.endReplaceGroup();
            return kotlin.Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return kotlin.Unit.INSTANCE;
    }
}
