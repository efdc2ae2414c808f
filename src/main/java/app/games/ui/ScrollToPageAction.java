package app.games.ui;

import ao.Unit;

import j0.TabPagerState;

import kr.ViewCoroutines;
import kr.ViewScope;

import po.Function0;

/**
 * Logic: Trigger Tab Scrolling Task.
 */
public final class ScrollToPageAction implements Function0 {
    public final ViewScope scope;
    public final TabPagerState pagerState;
    public final int page;

    public ScrollToPageAction(ViewScope viewScope, TabPagerState tabPagerState, int i) {
        this.scope = viewScope;
        this.pagerState = tabPagerState;
        this.page = i;
    }

    @Override
    public final Object invoke() {
        ScrollToPageTask scrollToPageTask = new ScrollToPageTask(this.pagerState, this.page, null);
        // Scrolls in a coroutine so the click returns at once.
        ViewCoroutines.launch(this.scope, null, null, scrollToPageTask, 3);
        return Unit.INSTANCE;
    }
}
