package q6;

import androidx.paging.compose.LazyPagingItems;

/**
 * The LaunchedEffect body of collectAsLazyPagingItems that collects the load states into the
 * LazyPagingItems (a suspend lambda: invoke(scope, continuation)).
 */
public final class e_2 implements kotlin.jvm.functions.Function2 {
    private final LazyPagingItems items;

    /**
     * The context and the third argument are not kept; only items is used.
     */
    public e_2(kotlin.coroutines.CoroutineContext context, LazyPagingItems items, Object unused) {
        this.items = items;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The scope is ignored; the result is COROUTINE_SUSPENDED while the collection runs.
        return items.collectLoadState$paging_compose((kotlin.coroutines.Continuation) continuation);
    }
}
