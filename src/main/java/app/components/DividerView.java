package app.components;

import app.common.DividerRestart;
import app.theme.ColoredIcon;
import app.theme.IndicatorColors;

import q0.z0_2;

import y0.w2_2;

public final class DividerView {
    /**
     * Draws a divider in the current divider tint, or skips the work when the modifier is
     * unchanged.
     */
    public static final void Divider(m1.h_2 modifier, y0.q_2 composer, int changed) {
        y0.t_2 _this = composer.r(35530139);
        // Two bits per parameter: a value of 2 means the modifier is unchanged, so the call can be
        // skipped.
        if (_this.D(changed & 1, (changed & 3) != 2)) {
            z0_2.a(modifier, ((IndicatorColors) _this.B(ColoredIcon.LocalIconTint)).dividerColor, 0.0F, 0.0F, _this, 6, 12);
        } else {
            _this.w();
        }
        w2_2 endRestartGroup = _this.W();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DividerRestart(modifier, changed);
        }
    }
}
