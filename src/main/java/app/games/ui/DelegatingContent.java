/*
 * Holds the arguments of one of two composable calls and re-runs that call when invoked with a
 * Composer and a flags value. Each constructor fixes kind and packs its arguments into shared
 * untyped fields. invoke switches on kind and casts those fields back: kind 0 calls
 * ScheduleScreens.HomeScreenContent and kind 1 calls NavHost. Both paths rebuild the flags from
 * the value captured at construction.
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


import androidx.navigation.NavGraph;
import androidx.navigation.compose.NavHostKt;
import androidx.navigation.NavHostController;


import app.sports.viewmodel.GamesUiState;

public final class DelegatingContent implements Function2 {
    /**
     * Set to 0 by the GamesUiState constructor and 1 by the NavHostController constructor; invoke
     * treats any value other than 0 as the NavHost path.
     */
    public final int kind;
    /**
     * Holds a GamesUiState for kind 0 and a NavHostController for kind 1; the cast in invoke fails
     * with ClassCastException if this does not match kind.
     */
    public final Object state;
    /**
     * For kind 0 this is the title-click Function1; for kind 1 it is the NavGraph.
     */
    public final Object extra;
    public final Modifier modifier;
    /**
     * For kind 0 this is a Function0 callback; for kind 1 it is the Alignment passed to NavHost.
     */
    public final Object options;
    public final Function1 content;
    public final Function1 onPageChange;
    public final Function1 onBack;
    public final Function1 onSelect;
    /**
     * Flags captured when this object was built; invoke reuses them instead of changedArg.
     */
    public final int changed;

    /**
     * Kind 0 constructor; its argument order differs from the kind 1 constructor, so callers must
     * match each signature exactly.
     */
    public DelegatingContent(GamesUiState state, Function1 content, Function1 onPageChange, Function1 onBack, Function1 onSelect, Function1 extra, Function0 options, Modifier modifier, int changed) {
        this.kind = 0;
        this.state = state;
        this.content = content;
        this.onPageChange = onPageChange;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.extra = extra;
        this.options = options;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    GamesUiState uiState = (GamesUiState) this.state;
                    Function1 ontitleclick = (Function1) this.extra;
                    Function0 callback = (Function0) this.options;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // changedArg is only null-checked through getClass(). The captured flags get
                    // their lowest bit set and pass through updateChangedFlags, so every re-run
                    // uses the same base flags.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ScheduleScreens.HomeScreenContent(uiState, this.content, this.onPageChange, this.onBack, this.onSelect, ontitleclick, callback, this.modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    NavHostController tab = (NavHostController) this.state;
                    NavGraph tabState = (NavGraph) this.extra;
                    Alignment alignment = (Alignment) this.options;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // The null and the trailing 0 go to NavHost's last parameter and its default
                    // mask; the content and three callbacks keep the order they were given to the
                    // constructor.
                    NavHostKt.NavHost(tab, tabState, this.modifier, alignment, this.content, this.onPageChange, this.onBack, this.onSelect, null, composer, updatedFlags, 0);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Kind 1 constructor; modifier comes third and alignment fourth, the reverse of how the fields
     * are declared.
     */
    public DelegatingContent(NavHostController tab, NavGraph tabState, Modifier modifier, Alignment alignment, Function1 content, Function1 onPageChange, Function1 onBack, Function1 onSelect, int changed) {
        this.kind = 1;
        this.state = tab;
        this.extra = tabState;
        this.modifier = modifier;
        this.options = alignment;
        this.content = content;
        this.onPageChange = onPageChange;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.changed = changed;
    }
}
