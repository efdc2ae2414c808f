package app.events;

/** The sections list's retry row click (kind 1, the only kind built here): retries the failed page. */
public final class t4_2 implements kotlin.jvm.functions.Function0 {
    public final androidx.paging.compose.LazyPagingItems pagingItems;
    public final int kind;

    public t4_2(androidx.paging.compose.LazyPagingItems pagingItems, int kind) {
        this.pagingItems = pagingItems;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // retry() reloads only a load that failed and does nothing when none failed. kind is not
        // checked.
        this.pagingItems.retry();
        return kotlin.Unit.INSTANCE;
    }
}
