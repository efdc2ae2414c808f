package app.theme;

import ao.h0_2;

import po.p_2;

import y0.q_2;

public final class IconTintLambda implements p_2 {
    public final boolean $darkTheme;
    public final int $$changed;
    public final int $$default;
    public final g1.f_2 $modifier;

    public IconTintLambda(boolean darkTheme, g1.f_2 modifier, int changed, int defaults) {
        this.$darkTheme = darkTheme;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // po.p_2
    public final Object z(Object first, Object second) {
        q_2 composer = (q_2) first;
        ((Integer) second).intValue();
        // Sets the low bit of the change mask so the restarted call recomposes rather than reusing
        // defaults.
        ColoredIcon.IconTinted(this.$darkTheme, this.$modifier, composer, kf.c_2.g(this.$$changed | 1), this.$$default);
        return h0_2.a;
    }
}
