/*
 * Fills the visibility scope with a tab row tied to the shared pager. It calls m4.a with the
 * pager's current page, a background colour chosen by s0_2.l, a TabIndicatorContent lambda and a
 * TabItemsContent lambda. Both lambdas get the same PagerState, and only the items also get the
 * coroutine scope and ui state.
 */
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

import a0.s0_2;


import f0.q1_2;

import t1.w0_2;

import v0.m4;
import androidx.compose.foundation.pager.PagerState;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.animation.AnimatedVisibilityScope;

import app.games.theme.AppColors;
import app.sports.viewmodel.GamesUiState;

public final class VisibilityContent implements Function3 {
    /**
     * The same PagerState instance that drives the pages; its current page sets the selected tab.
     */
    public final PagerState scaffoldState;
    public final GamesUiState state;
    public final CoroutineScope scope;

    /**
     * The parameter order (state, pager, scope) differs from the field order; HomeScreenContent
     * passes them in this parameter order.
     */
    public VisibilityContent(GamesUiState gamesUiState, PagerState tabPagerState, CoroutineScope viewScope) {
        this.scaffoldState = tabPagerState;
        this.state = gamesUiState;
        this.scope = viewScope;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) scopeArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        PagerState pagerState = this.scaffoldState;
        // Tab row background depends on the system dark theme
        m4.a(pagerState.getCurrentPage(), q1_2.a, s0_2.l(composer) ? w0_2.b : AppColors.tabBarLight, 0L, 0.0F, ComposableLambdaKt.rememberComposableLambda(-1611912944, true, new TabIndicatorContent(pagerState), composer, 54), null, ComposableLambdaKt.rememberComposableLambda(-2103354608, true, new TabItemsContent(this.state, pagerState, this.scope), composer, 54), composer, 12779568);
        return Unit.INSTANCE;
    }
}
