package app.section;

/**
 * Recomposition wrapper for the not-found footer; the int argument is ignored.
 */
public final class SectionFooterContent implements po.p_2 {
    public final m1.h_2 modifier;

    public SectionFooterContent(m1.h_2 modifier, int i) {
        this.modifier = modifier;
    }

    @Override // po.p_2
    public final Object z(Object composerArg, Object changedArg) {
        y0.q_2 composer = (y0.q_2) composerArg;
        ((Integer) changedArg).intValue();
        SectionComposablesKt.showNotFound(this.modifier, composer, kf.c_2.g(1));
        return ao.h0_2.a;
    }
}
