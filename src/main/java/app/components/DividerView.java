/*
 * Draws a divider in the divider color of the current icon-tint colors, inside a restartable
 * composition group. When the changed flags allow it, the draw is skipped. A DividerRestart is
 * registered so the group can run again later with the same modifier and flags.
 */
package app.components;

import app.common.DividerRestart;
import app.theme.ColoredIcon;
import app.theme.IndicatorColors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

public final class DividerView {
    public static final void Divider(Modifier modifier, Composer composer, int changed) {
        Composer _this = composer.startRestartGroup(35530139);
        // The draw runs when the low two bits of changed are not 2, or when the composer decides
        // to run anyway; otherwise the group's content is skipped unchanged.
        if (_this.shouldExecute((changed & 3) != 2, changed & 1)) {
            q0.ShimsKt.divider(modifier, ((IndicatorColors) _this.consume(ColoredIcon.LocalIconTint)).dividerColor, _this, 6);
        } else {
            _this.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = _this.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DividerRestart(modifier, changed));
        }
    }
}
