package app.games.ui;

import ao.Unit;

import bo.ListIndexes;

import app.sports.viewmodel.GamesUiState;

import g1.ComposableLambdas;

import j0.TabPagerState;

import kr.ViewScope;

import po.Function0;
import po.Function2;

import v0.ButtonColors;

import y0.Composer;

import zt.GameDay;

/**
 * Logic: Handles Tab Items Actions.
 */
public final class TabItemsContent implements Function2 {
    public final GamesUiState uiState;
    public final TabPagerState pagerState;
    public final ViewScope scope;

    public TabItemsContent(GamesUiState gamesUiState, TabPagerState tabPagerState, ViewScope viewScope) {
        this.uiState = gamesUiState;
        this.pagerState = tabPagerState;
        this.scope = viewScope;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer2 = (Composer) o;
        int intValue = (Integer) o1;
        if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            int itemIndex = 0;
            for (Object item : this.uiState.days) {
                int nextIndex = itemIndex + 1;
                // Guards against index overflow while counting.
                if (itemIndex < 0) {
                    ListIndexes.throwIndexOverflow();
                    throw null;
                }
                GameDay gameDay = (GameDay) item;
                TabPagerState pagerState = this.pagerState;
                boolean selected = pagerState.getCurrentPage() == itemIndex;
                ViewScope scope = this.scope;
                boolean changed = composer2.changedInstance(scope) | composer2.changed(pagerState) | composer2.changedInt(itemIndex);
                Object onClick = composer2.rememberedValue();
                // Rebuilds the click action only when scope, pager or index changed.
                if (changed || onClick == Composer.Companion.EMPTY) {
                    onClick = new ScrollToPageAction(scope, pagerState, itemIndex);
                    composer2.updateRememberedValue(onClick);
                }
                ButtonColors.tab(selected, (Function0) onClick, null, false, ComposableLambdas.remember(1735503384, new GameInfoText(gameDay), composer2), 0L, 0L, composer2, 24576);
                itemIndex = nextIndex;
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
