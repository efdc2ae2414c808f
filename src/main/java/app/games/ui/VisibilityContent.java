package app.games.ui;

import a0.s0_2;

import ao.h0_2;

import f0.q1_2;

import t1.w0_2;

import v0.m4;

import x.k0_2;

import app.games.theme.AppColors;
import app.sports.viewmodel.GamesUiState;

/**
 * Content shown inside the animated tab row. It draws the pager's tabs with the indicator and
 * items that follow the pager state.
 */
public final class VisibilityContent implements po.q_2 {
    public final j0.e_2 scaffoldState;
    public final GamesUiState state;
    public final kr.e0_2 scope;

    public VisibilityContent(GamesUiState gamesUiState, j0.e_2 tabPagerState, kr.e0_2 viewScope) {
        this.scaffoldState = tabPagerState;
        this.state = gamesUiState;
        this.scope = viewScope;
    }

    @Override
    public final Object j(Object scopeArg, Object composerArg, Object changedArg) {
        k0_2 AnimatedVisibility = (k0_2) scopeArg;
        y0.q_2 composer = (y0.q_2) composerArg;
        ((Number) changedArg).intValue();
        qo.k.g(AnimatedVisibility, "$this$AnimatedVisibility");
        j0.e_2 pagerState = this.scaffoldState;
        // Tab row background depends on the system dark theme
        m4.a(pagerState.l(), q1_2.a, s0_2.l(composer) ? w0_2.b : AppColors.tabBarLight, 0L, 0.0F, g1.g_2.b(-1611912944, new TabIndicatorContent(pagerState), composer), null, g1.g_2.b(-2103354608, new TabItemsContent(this.state, pagerState, this.scope), composer), composer, 12779568);
        return h0_2.a;
    }
}
