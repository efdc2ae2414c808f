package app.games.ui;

import ao.h0_2;

import app.sports.viewmodel.SportsViewModel;

/**
 * Restartable wrapper for ScheduleRoute. The trailing int constructor argument is ignored.
 */
public final class GamesTabContent implements po.p_2 {
    public final SportsViewModel presenter;
    public final po.l_2 onGameClick;
    public final m1.h_2 modifier;

    public GamesTabContent(final SportsViewModel presenter, final po.l_2 onGameClick, final m1.h_2 modifier, final int n) {
        this.presenter = presenter;
        this.onGameClick = onGameClick;
        this.modifier = modifier;
    }

    @Override
    public final Object z(final Object o, final Object o2) {
        final y0.q_2 composer = (y0.q_2) o;
        ((Integer) o2).getClass();
        // Flags start from 385 so that ScheduleRoute is forced to recompose when the scope
        // restarts.
        final int flags = kf.c_2.g(385);
        GamesTab.ScheduleRoute(this.presenter, this.onGameClick, this.modifier, composer, flags);
        return h0_2.a;
    }
}
