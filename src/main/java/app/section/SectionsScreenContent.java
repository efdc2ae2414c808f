package app.section;

// Recomposes the sections navigation content with the captured arguments.
public final class SectionsScreenContent implements po.p_2 {
    public final g6.v0_2 navController;
    public final SectionScreenState state;

    /**
     * The incoming change flags are not stored; the call below always passes its own value.
     */
    public SectionsScreenContent(g6.v0_2 navController, SectionScreenState state, int changed) {
        this.navController = navController;
        this.state = state;
    }

    @Override
    public final Object z(Object o, Object o1) {
        y0.q_2 composer = (y0.q_2) o;
        ((Integer) o1).getClass();
        // Forces the flags to a fixed value, so the navigation content is recomposed from scratch
        // rather than skipped.
        int updatedChanged = kf.c_2.g(385);
        SectionComposablesKt.showNavigationState(navController, this.state, composer, updatedChanged);
        return ao.h0_2.a;
    }
}
