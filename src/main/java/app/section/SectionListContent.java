package app.section;

import y0.a4_2;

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
        int itemCount = ((p6.d0_2) pagingItems.d.getValue()).d();
        NewsItemsContent newsItemsContent = new NewsItemsContent(pagingItems, this.itemContent);
        g1.f_2 itemsLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1075574350, true, newsItemsContent);
        // Items go in first, so the trailing status row always sits after every loaded item, one
        // slot per entry reported by the paging snapshot.
        LazyColumn.b(itemCount, null, h0.e0_2.a, itemsLambda);
        a4_2 loadState = pagingItems.e;
        // Refresh state wins over append state: a loading refresh shows only the spinner, and a
        // finished refresh with zero items shows the empty row.
        if (((p6.n_2) loadState.getValue()).a instanceof p6.e0_2.b_2) {
            LazyColumn.a(SectionComposables.loadingItem);
        } else if (((p6.n_2) loadState.getValue()).a instanceof p6.e0_2.c_2
                && ((p6.d0_2) pagingItems.d.getValue()).d() == 0) {
            LazyColumn.a(SectionComposables.emptyItem);
        } else if (!(((p6.n_2) loadState.getValue()).a instanceof p6.e0_2.a_2)
                && !(((p6.n_2) loadState.getValue()).c instanceof p6.e0_2.a_2)) {
            if (((p6.n_2) loadState.getValue()).c instanceof p6.e0_2.b_2) {
                LazyColumn.a(SectionComposables.appendLoadingItem);
            }
        } else {
            ErrorItemContent errorItemContent = new ErrorItemContent(pagingItems);
            LazyColumn.a(new androidx.compose.runtime.internal.ComposableLambdaImpl(-1386793545, true, errorItemContent));
        }
        return kotlin.Unit.INSTANCE;
    }
}
