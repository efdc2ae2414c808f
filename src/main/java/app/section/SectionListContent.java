/*
 * Builds the paged news column. invoke adds one NewsItemsContent row per current paging item, then
 * appends at most one status item chosen from the refresh and append load states. Status items
 * come from SectionComposables, except the error item, which wraps a SectionItemContent2 given the
 * paging items.
 */
package app.section;

import androidx.paging.LoadState;

public final class SectionListContent implements kotlin.jvm.functions.Function1 {
    public final androidx.paging.compose.LazyPagingItems pagingItems;
    public final kotlin.jvm.functions.Function1 itemContent;

    public SectionListContent(androidx.paging.compose.LazyPagingItems pagingItems, kotlin.jvm.functions.Function1 itemContent) {
        this.pagingItems = pagingItems;
        this.itemContent = itemContent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        androidx.compose.foundation.lazy.LazyListScope LazyColumn = (androidx.compose.foundation.lazy.LazyListScope) scope;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        androidx.paging.compose.LazyPagingItems pagingItems = this.pagingItems;
        int itemCount = pagingItems.getItemCount();
        NewsItemsContent newsItemsContent = new NewsItemsContent(pagingItems, this.itemContent);
        androidx.compose.runtime.internal.ComposableLambdaImpl itemsLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1075574350, true, newsItemsContent);
        // Keys are null, so positions serve as keys, and every row has content type null.
        LazyColumn.items(itemCount, null, index -> null, (kotlin.jvm.functions.Function4) itemsLambda);
        androidx.paging.CombinedLoadStates loadState = pagingItems.getLoadState();
        // The checks run in order, so a loading refresh wins even when append has failed.
        if (loadState.getRefresh() instanceof LoadState.Loading) {
            LazyColumn.item(null, null, (kotlin.jvm.functions.Function3) SectionComposables.loadingItem);
        } else if (loadState.getRefresh() instanceof LoadState.NotLoading
                && pagingItems.getItemCount() == 0) {
            // The count is read again here: a finished refresh with 0 items shows emptyItem.
            LazyColumn.item(null, null, (kotlin.jvm.functions.Function3) SectionComposables.emptyItem);
        } else if (!(loadState.getRefresh() instanceof LoadState.Error)
                && !(loadState.getAppend() instanceof LoadState.Error)) {
            // With no errors, the append spinner shows only while the next page loads. For
            // example, 12 loaded items with append Loading give 12 rows plus the spinner; with
            // append NotLoading there is no extra item.
            if (loadState.getAppend() instanceof LoadState.Loading) {
                LazyColumn.item(null, null, (kotlin.jvm.functions.Function3) SectionComposables.appendLoadingItem);
            }
        } else {
            // Either a refresh error or an append error lands here.
            SectionItemContent2 errorItemContent = new SectionItemContent2(pagingItems);
            LazyColumn.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1386793545, true, errorItemContent));
        }
        return kotlin.Unit.INSTANCE;
    }
}
