package app.games.ui;

import ao.h0_2;

import app.sports.viewmodel.GamesUiState;
import app.sports.viewmodel.SportsViewModel;

import y0.l4_2;
import y0.q_2$a_2$a;
import y0.v1_2;

/**
 * Top-level content that reads the current UI state and wires the presenter's methods as callbacks
 * into ScheduleScreen.
 */
public final class SubscriptionBar implements po.p_2 {
    public final po.l_2 onTabChange;
    public final SportsViewModel presenter;
    public final m1.h_2 modifier;
    public final l4_2 stateHolder;

    public SubscriptionBar(final po.l_2 onTabChange, final SportsViewModel presenter, final m1.h_2 modifier, final v1_2 stateHolder) {
        this.onTabChange = onTabChange;
        this.presenter = presenter;
        this.modifier = modifier;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object z(final Object o, final Object o2) {
        final y0.q_2 composer = (y0.q_2) o;
        final int n = (Integer) o2;
        // Skips all the work when the flags show no change and skipping is allowed. The else
        // branch tells the composer to skip.
        if (composer.D(n & 1, (n & 0x3) != 0x2)) {
            final GamesUiState uiState = (GamesUiState) this.stateHolder.getValue();
            final SportsViewModel presenter = this.presenter;
            final q_2$a_2$a empty = y0.q_2.a_2.a;
            // Each method reference is remembered in its own slot and recreated only when the
            // presenter instance changes. The five slots must keep this fixed order.
            final boolean k = composer.n(presenter);
            Object h = composer.h();

            if (k || h == empty) {
                final ToggleGameSubscriptionReference modifier = new ToggleGameSubscriptionReference(1, presenter, SportsViewModel.class, "toggleGameSubscription", "toggleGameSubscription(Ljava/lang/String;)V", 0);
                composer.F(modifier);
                h = modifier;
            }

            final po.l_2 g_2 = (po.l_2) (xo.g_2) h;
            final boolean k2 = composer.n(presenter);
            Object h2 = composer.h();

            if (k2 || h2 == empty) {
                h2 = new IsSubscribedToGameReference(1, presenter, SportsViewModel.class, "isSubscribedToGame", "isSubscribedToGame(Ljava/lang/String;)Z", 0);
                composer.F(h2);
            }

            final po.l_2 g_3 = (po.l_2) (xo.g_2) h2;
            final boolean k3 = composer.n(presenter);
            Object h3 = composer.h();

            if (k3 || h3 == empty) {
                final OnTabSelectedReference modifier3 = new OnTabSelectedReference(1, presenter, SportsViewModel.class, "onTabSelected", "onTabSelected(I)V", 0);
                composer.F(modifier3);
                h3 = modifier3;
            }

            final po.l_2 g_4 = (po.l_2) (xo.g_2) h3;
            final boolean k4 = composer.n(presenter);
            Object h4 = composer.h();

            if (k4 || h4 == empty) {
                final LoadGamesByDateReference modifier4 = new LoadGamesByDateReference(1, presenter, SportsViewModel.class, "loadGamesByDate", "loadGamesByDate(Ljava/lang/String;)V", 0);
                composer.F(modifier4);
                h4 = modifier4;
            }

            final po.l_2 g_5 = (po.l_2) (xo.g_2) h4;
            final boolean k5 = composer.n(presenter);
            Object h5 = composer.h();

            if (k5 || h5 == empty) {
                // Arity 0 here, unlike the others, because clearSubscriptionError takes no
                // argument and is passed as a no-argument callback.
                final ClearSubscriptionErrorReference modifier5 = new ClearSubscriptionErrorReference(0, presenter, SportsViewModel.class, "clearSubscriptionError", "clearSubscriptionError()V", 0);
                composer.F(modifier5);
                h5 = modifier5;
            }

            final po.a_2 g_6 = (po.a_2) (xo.g_2) h5;
            GamesTab.ScheduleScreen(uiState, this.onTabChange, g_2, g_3, g_4, g_5, g_6, this.modifier, composer, 0);
        }
        else {
            composer.w();
        }
        return h0_2.a;
    }
}
