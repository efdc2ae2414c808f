package app.section;

import android.os.Build;
import android.util.Log;

import com.r7.domain.model.ArcNewsItem;

import p.b1_2;

import p6.j1_2;
import p6.r1_2;

/**
 * Draws one paging row and tells the pager that the index was read, which can start loading more
 * pages.
 */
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
        // If the index bits are unset, they are filled in from whether the index changed since the
        // last run (32) or not (16).
        if ((intValue2 & 48) == 0) {
            if (composer.changed(intValue)) {
                i = 32;
            } else {
                i = 16;
            }
            intValue2 |= i;
        }
        if (composer.shouldExecute((intValue2 & 145) != 144, intValue2 & 1)) {
            // Item access of the paging list: flags the access, logs it and sends a load hint
            r1_2 presenter = pagingItems.c;
            nr.r1_2 accessFlag = presenter.j;
            Object current;
            // Retried compare-and-set until the flag is true, so that a concurrent writer does not
            // lose the update.
            do {
                current = accessFlag.getValue();
            } while (!accessFlag.l(current, Boolean.TRUE));
            presenter.h = true;
            presenter.i = intValue;
            if (Build.ID != null && Log.isLoggable("Paging", 2)) {
                String message = "Accessing item index[" + intValue + "]";
                Log.v("Paging", message, null);
            }
            p6.c0_2 hintReceiver = presenter.b;
            if (hintReceiver != null) {
                // The load hint goes out before the bounds check, so even a row at an edge can
                // start a fetch.
                hintReceiver.a(presenter.d.e(intValue));
            }
            j1_2 pageStore = presenter.d;
            // Index must lie in 0..size-1; storageIndex subtracts the leading placeholder count,
            // for example index 12 with c=10 gives slot 2.
            if (intValue >= 0 && intValue < pageStore.a()) {
                int storageIndex = intValue - pageStore.c;
                if (storageIndex >= 0 && storageIndex < pageStore.b) {
                    pageStore.f(storageIndex);
                }
                nr.r1_2 resetFlag = presenter.j;
                Object previous;
                // The flag is put back to false once the access is recorded.
                do {
                    previous = resetFlag.getValue();
                } while (!resetFlag.l(previous, Boolean.FALSE));
                ArcNewsItem item = (ArcNewsItem) ((p6.d0_2) pagingItems.d.getValue()).get(intValue);
                // A null item is a placeholder that is not loaded yet; an empty group is emitted
                // so the group keys stay matched.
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
            throw new IndexOutOfBoundsException(b1_2.a(intValue, "Index: ", ", Size: ").append(pageStore.a()).toString());
        }
        composer.skipToGroupEnd();
        return kotlin.Unit.INSTANCE;
    }
}
