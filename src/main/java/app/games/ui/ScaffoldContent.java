package app.games.ui;

import ao.h0_2;

import v0.x2_2;
import v0.y2_2;

/**
 * Content lambda that draws the host for the given scaffold state.
 */
public final class ScaffoldContent implements po.p_2 {
    public final y2_2 scaffoldState;

    public ScaffoldContent(final y2_2 scaffoldState) {
        this.scaffoldState = scaffoldState;
    }

    @Override
    public final Object z(final Object o, final Object o2) {
        final y0.q_2 composer = (y0.q_2) o;
        final int n = (Integer) o2;
        // Skips the call when the inputs are unchanged and skipping is allowed.
        if (composer.D(n & 1, (n & 0x3) != 0x2)) {
            x2_2.b(this.scaffoldState, null, null, composer, 6);
        }
        else {
            composer.w();
        }
        return h0_2.a;
    }
}
