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

import kotlin.collections.CollectionsKt;

import app.sports.viewmodel.GamesUiState;


import androidx.compose.foundation.pager.PagerState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import androidx.compose.runtime.Composer;

import java.time.LocalDate;

/**
 * Logic: Handles Tab Items Actions.
 */
public final class TabItemsContent implements Function2 {
    public final GamesUiState uiState;
    public final PagerState pagerState;
    public final CoroutineScope scope;

    public TabItemsContent(GamesUiState gamesUiState, PagerState tabPagerState, CoroutineScope viewScope) {
        this.uiState = gamesUiState;
        this.pagerState = tabPagerState;
        this.scope = viewScope;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer2 = (Composer) o;
        int intValue = (Integer) o1;
        if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            int itemIndex = 0;
            for (Object item : this.uiState.days) {
                int nextIndex = itemIndex + 1;
                // Guards against index overflow while counting.
                if (itemIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                LocalDate gameDay = (LocalDate) item;
                PagerState pagerState = this.pagerState;
                boolean selected = pagerState.getCurrentPage() == itemIndex;
                CoroutineScope scope = this.scope;
                boolean changed = composer2.changedInstance(scope) | composer2.changed(pagerState) | composer2.changed(itemIndex);
                Object onClick = composer2.rememberedValue();
                // Rebuilds the click action only when scope, pager or index changed.
                if (changed || onClick == Composer.Companion.getEmpty()) {
                    onClick = new ScrollToPageAction(scope, pagerState, itemIndex);
                    composer2.updateRememberedValue(onClick);
                }
                v0.ShimsKt.tab(selected, (Function0) onClick, null, false, ComposableLambdaKt.rememberComposableLambda(1735503384, true, new GameInfoText(gameDay), composer2, 54), 0L, 0L, composer2, 24576);
                itemIndex = nextIndex;
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
