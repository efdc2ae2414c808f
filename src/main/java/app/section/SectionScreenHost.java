package app.section;

/**
 * Recomposition wrapper that keeps navigation in step with the screen state.
 */
public final class SectionScreenHost implements po.p_2 {
    public final g6.v0_2 navController;
    public final SectionScreenState state;

    public SectionScreenHost(g6.v0_2 navController, SectionScreenState state, int i) {
        this.navController = navController;
        this.state = state;
    }

    @Override // po.p_2
    public final Object z(Object composerArg, Object changedArg) {
        y0.q_2 composer = (y0.q_2) composerArg;
        ((Integer) changedArg).intValue();
        // Fixed flags 385 are passed in place of the caller's bits.
        SectionComposablesKt.showNavigationState(this.navController, this.state, composer, kf.c_2.g(385));
        return ao.h0_2.a;
    }
}
