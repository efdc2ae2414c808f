package app.components;

import ao.h0_2;

import analytics.ToggleSwitchKt;

/**
 * Restart lambda that reruns ToggleSwitch with the captured arguments; the dirty value is not
 * stored.
 */
public final class ToggleBlock implements po.p_2 {

    public final boolean $enabled;

    public final po.a_2 $content;

    public ToggleBlock(boolean enabled, po.a_2 content, int dirty) {
        $enabled = enabled;
        $content = content;
    }

    @Override
    public final Object z(Object p0, Object p1) {
        y0.q_2 p0_casted = (y0.q_2) p0;
        // Recomposition forces bit 1 so the rerun never skips.
        int flags = kf.c_2.g(1);
        ToggleSwitchKt.ToggleSwitch(this.$enabled, this.$content, p0_casted, flags);
        return h0_2.a;
    }
}
