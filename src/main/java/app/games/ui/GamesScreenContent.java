package app.games.ui;

import ao.h0_2;

import app.sports.viewmodel.DayState;

import java.util.Set;

/**
 * Restartable wrapper that re-invokes DayContent with the captured arguments. The trailing int
 * constructor argument is not stored.
 */
public final class GamesScreenContent implements po.p_2 {
    public final DayState viewModel;
    public final po.l_2 onGameClick;
    public final Set gameIds;
    public final po.a_2 onClearError;
    public final po.l_2 onRetry;
    public final po.l_2 onDateChange;

    public GamesScreenContent(final DayState viewModel, final po.l_2 onGameClick, final Set gameIds, final po.a_2 onClearError, final po.l_2 onRetry, final po.l_2 onDateChange, final int n) {
        this.viewModel = viewModel;
        this.onGameClick = onGameClick;
        this.gameIds = gameIds;
        this.onClearError = onClearError;
        this.onRetry = onRetry;
        this.onDateChange = onDateChange;
    }

    @Override
    public final Object z(final Object o, final Object o2) {
        final y0.q_2 composer = (y0.q_2) o;
        ((Integer) o2).getClass();
        // Builds the change flags for DayContent from 1, which forces recomposition of the
        // restarted call.
        final int flags = kf.c_2.g(1);
        GamesTab.DayContent(this.viewModel, this.onGameClick, this.gameIds, this.onClearError, this.onRetry, this.onDateChange, composer, flags);
        return h0_2.a;
    }
}
