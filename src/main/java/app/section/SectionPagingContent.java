package app.section;

/**
 * Recomposition wrapper that re-invokes the news list with the captured arguments.
 */
public final class SectionPagingContent implements po.p_2 {
    public final m1.h_2 modifier;
    public final nr.g_2 stateFlow;
    public final po.l_2 onClick;
    public final int changedBits;

    public SectionPagingContent(m1.h_2 modifier, nr.g_2 stateFlow, po.l_2 onClick, int changedBits) {
        this.modifier = modifier;
        this.stateFlow = stateFlow;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override // po.p_2
    public final Object z(Object composerArg, Object changedArg) {
        y0.q_2 composer = (y0.q_2) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 1 is forced on so the inner call recomposes with the caller's changed flags and no
        // cached skip.
        SectionComposablesKt.showNewsItems(this.modifier, this.stateFlow, this.onClick, composer, kf.c_2.g(this.changedBits | 1));
        return ao.h0_2.a;
    }
}
