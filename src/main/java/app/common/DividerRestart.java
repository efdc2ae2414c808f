package app.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.components.DividerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of DividerView.Divider: reruns it with the captured modifier and flags. */
public final class DividerRestart implements Function2<Composer, Integer, Unit> {
    /**
     * Captured so the scope can rerun Divider by itself, without recomposing its caller.
     */
    private final Modifier modifier;
    private final int changed;

    public DividerRestart(Modifier modifier, int changed) {
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * The Integer argument is not read. The flags come from the captured call.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The low bit forces the rerun to recompose instead of skipping.
        DividerView.Divider(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
