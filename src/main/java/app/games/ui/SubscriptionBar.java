/*
 * Composable lambda that reads the current GamesUiState and passes it to
 * ScheduleScreens.HomeScreenContent, together with the tab-change callback, the modifier and five
 * callbacks bound to the view model. Each callback is remembered in its own slot and rebuilt only
 * when the view model instance changes, so recompositions with the same view model pass the same
 * callback objects. The body is skipped when the change bits show nothing changed and the composer
 * allows it.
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


import app.sports.viewmodel.GamesUiState;
import app.sports.viewmodel.SportsViewModel;


public final class SubscriptionBar implements Function2 {
    public final Function1 onTabChange;
    public final SportsViewModel presenter;
    public final Modifier modifier;
    public final State stateHolder;

    public SubscriptionBar(final Function1 onTabChange, final SportsViewModel presenter, final Modifier modifier, final State stateHolder) {
        this.onTabChange = onTabChange;
        this.presenter = presenter;
        this.modifier = modifier;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        final int n = (Integer) o2;
        if (composer.shouldExecute((n & 0x3) != 0x2, n & 1)) {
            // Reading stateHolder.getValue inside the body subscribes this scope to the state, so
            // a new GamesUiState value triggers recomposition here.
            final GamesUiState uiState = (GamesUiState) this.stateHolder.getValue();
            final SportsViewModel presenter = this.presenter;
            final Object empty = Composer.Companion.getEmpty();
            // The five remember blocks must run in this fixed order on every pass. Each
            // rememberedValue call reads the next slot, so reordering or skipping a block would
            // hand it another block's cached callback.
            final boolean k = composer.changedInstance(presenter);
            Object h = composer.rememberedValue();

            if (k || h == empty) {
                // The first argument is 1 here and 0 for clearSubscriptionError, matching the
                // Function1 or Function0 cast applied after each block. The strings name the view
                // model method and its JVM signature.
                final TeamSearchHandler modifier = new TeamSearchHandler(1, presenter, SportsViewModel.class, "toggleGameSubscription", "toggleGameSubscription(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(modifier);
                h = modifier;
            }

            final Function1 g_2 = (Function1) h;
            final boolean k2 = composer.changedInstance(presenter);
            Object h2 = composer.rememberedValue();

            if (k2 || h2 == empty) {
                h2 = new FavoriteStateReader(1, presenter, SportsViewModel.class, "isSubscribedToGame", "isSubscribedToGame(Ljava/lang/String;)Z", 0);
                composer.updateRememberedValue(h2);
            }

            final Function1 g_3 = (Function1) h2;
            final boolean k3 = composer.changedInstance(presenter);
            Object h3 = composer.rememberedValue();

            if (k3 || h3 == empty) {
                final OnTabSelected modifier3 = new OnTabSelected(1, presenter, SportsViewModel.class, "onTabSelected", "onTabSelected(I)V", 0);
                composer.updateRememberedValue(modifier3);
                h3 = modifier3;
            }

            final Function1 g_4 = (Function1) h3;
            final boolean k4 = composer.changedInstance(presenter);
            Object h4 = composer.rememberedValue();

            if (k4 || h4 == empty) {
                final OnTeamSelected modifier4 = new OnTeamSelected(1, presenter, SportsViewModel.class, "loadGamesByDate", "loadGamesByDate(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(modifier4);
                h4 = modifier4;
            }

            final Function1 g_5 = (Function1) h4;
            final boolean k5 = composer.changedInstance(presenter);
            Object h5 = composer.rememberedValue();

            if (k5 || h5 == empty) {
                final ResetStateAction modifier5 = new ResetStateAction(0, presenter, SportsViewModel.class, "clearSubscriptionError", "clearSubscriptionError()V", 0);
                composer.updateRememberedValue(modifier5);
                h5 = modifier5;
            }

            final Function0 g_6 = (Function0) h5;
            // The callbacks are passed in slot order: toggle subscription, subscription check, tab
            // selection, load by date, then clear error.
            ScheduleScreens.HomeScreenContent(uiState, this.onTabChange, g_2, g_3, g_4, g_5, g_6, this.modifier, composer, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
