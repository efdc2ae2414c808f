/*
 * Restart lambda that calls ScheduleScreens.DayContent again with the day state, the selected game
 * ids and four callbacks captured at construction, so that DayContent can be recomposed on its
 * own. The composer comes in as the first argument. The second argument is only checked to be an
 * Integer and is otherwise ignored.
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


import app.sports.viewmodel.DayState;

import java.util.Set;

public final class GamesScreenContent implements Function2 {
    public final DayState viewModel;
    public final Function1 onGameClick;
    public final Set gameIds;
    public final Function0 onClearError;
    public final Function1 onRetry;
    public final Function1 onDateChange;

    /**
     * The trailing int is accepted but not stored. Only the six captured values reach DayContent.
     */
    public GamesScreenContent(final DayState viewModel, final Function1 onGameClick, final Set gameIds, final Function0 onClearError, final Function1 onRetry, final Function1 onDateChange, final int n) {
        this.viewModel = viewModel;
        this.onGameClick = onGameClick;
        this.gameIds = gameIds;
        this.onClearError = onClearError;
        this.onRetry = onRetry;
        this.onDateChange = onDateChange;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // The change flags handed on always come from the constant 1, never from the incoming
        // Integer.
        final int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ScheduleScreens.DayContent(this.viewModel, this.onGameClick, this.gameIds, this.onClearError, this.onRetry, this.onDateChange, composer, flags);
        return Unit.INSTANCE;
    }
}
