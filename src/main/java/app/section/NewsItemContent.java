package app.section;

import com.r7.domain.model.ArcNewsItem;

/**
 * Recomposition wrapper for a single news row; the int argument is ignored.
 */
public final class NewsItemContent implements po.p_2 {
    public final m1.h_2 modifier;
    public final ArcNewsItem item;
    public final po.l_2 onClick;

    public NewsItemContent(m1.h_2 modifier, ArcNewsItem item, po.l_2 onClick, int i) {
        this.modifier = modifier;
        this.item = item;
        this.onClick = onClick;
    }

    @Override // po.p_2
    public final Object z(Object composerArg, Object changedArg) {
        y0.q_2 composer = (y0.q_2) composerArg;
        ((Integer) changedArg).intValue();
        SectionComposablesKt.showNewsItem(this.modifier, this.item, this.onClick, composer, kf.c_2.g(1));
        return ao.h0_2.a;
    }
}
