/*
 * Restart lambda that calls ScheduleScreens.GamesTabContent again with the captured view model,
 * click callback and modifier, using the composer passed as its first argument.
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


import app.sports.viewmodel.SportsViewModel;

public final class GamesTabContent implements Function2 {
    public final SportsViewModel presenter;
    public final Function1 onGameClick;
    public final Modifier modifier;

    /**
     * The trailing int parameter is accepted but not stored.
     */
    public GamesTabContent(final SportsViewModel presenter, final Function1 onGameClick, final Modifier modifier, final int n) {
        this.presenter = presenter;
        this.onGameClick = onGameClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // The flags passed on always come from the constant 385. The incoming Integer is only
        // checked for its type and otherwise unused.
        final int flags = RecomposeScopeImplKt.updateChangedFlags(385);
        ScheduleScreens.GamesTabContent(this.presenter, this.onGameClick, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
