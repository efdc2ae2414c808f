package app.section;

/**
 * Recomposition wrapper for the whole section screen.
 */
public final class SectionScreenContent implements po.p_2 {
    public final m1.h_2 modifier;
    public final po.l_2 onCategoryClick;
    public final po.l_2 onSubCategoryClick;
    public final po.l_2 onRetry;
    public final po.l_2 onNewsClick;
    public final SectionScreenState state;

    public SectionScreenContent(SectionScreenState state, m1.h_2 modifier, po.l_2 onCategoryClick, po.l_2 onSubCategoryClick, po.l_2 onRetry, po.l_2 onNewsClick, int i) {
        this.modifier = modifier;
        this.onCategoryClick = onCategoryClick;
        this.onSubCategoryClick = onSubCategoryClick;
        this.onRetry = onRetry;
        this.onNewsClick = onNewsClick;
        this.state = state;
    }

    @Override // po.p_2
    public final Object z(Object composerArg, Object changedArg) {
        y0.q_2 composer = (y0.q_2) composerArg;
        ((Integer) changedArg).intValue();
        // Fixed flags 49 are passed in place of the caller's changed bits.
        SectionComposablesKt.showSectionsScreen(this.state, this.modifier, this.onCategoryClick, this.onSubCategoryClick, this.onRetry, this.onNewsClick, composer, kf.c_2.g(49));
        return ao.h0_2.a;
    }
}
