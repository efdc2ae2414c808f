package app.games.ui;

import androidx.compose.runtime.*;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import kotlin.Unit;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.compose.foundation.pager.PagerState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

/**
 * Logic: Trigger Tab Scrolling Task.
 */
public final class ScrollToPageAction implements Function0 {
    public final CoroutineScope scope;
    public final PagerState pagerState;
    public final int page;

    public ScrollToPageAction(CoroutineScope viewScope, PagerState tabPagerState, int i) {
        this.scope = viewScope;
        this.pagerState = tabPagerState;
        this.page = i;
    }

    @Override
    public final Object invoke() {
        ScrollToPageTask scrollToPageTask = new ScrollToPageTask(this.pagerState, this.page, null);
        // Scrolls in a coroutine so the click returns at once.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, scrollToPageTask);
        return Unit.INSTANCE;
    }
}
