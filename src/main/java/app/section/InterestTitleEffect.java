package app.section;

import com.r7.domain.model.Interest;
import com.r7.domain.model.SectionCategory;

import y0.l4_2;

// Reports the interest page view once both section and interest keys are known.
@ho.e_2(c = "br.com.drarafen.sections.SectionsScreenKt$SectionsScreen$2$1$1$3$1$1", f = "SectionsScreen.kt", l = {}, m = "invokeSuspend", v = 2)
public final class InterestTitleEffect extends ho.i_2 implements po.p_2 {
    public final String sectionKey;
    public final String interestKey;
    public final nm.d_2 analytics;
    public final l4_2<SectionScreenState> state;

    public InterestTitleEffect(String sectionKey, String interestKey, nm.d_2 analytics, l4_2<SectionScreenState> state, fo.e_2<? super InterestTitleEffect> continuation) {
        super(2, (fo.e_2) continuation);
        this.sectionKey = sectionKey;
        this.interestKey = interestKey;
        this.analytics = analytics;
        this.state = state;
    }

    @Override
    public final fo.e_2<ao.h0_2> create(Object o, fo.e_2<?> completion) {
        nm.d_2 analytics = this.analytics;
        l4_2<SectionScreenState> state = this.state;
        return (fo.e_2<ao.h0_2>) (fo.e_2) new InterestTitleEffect(sectionKey, interestKey, analytics, state, (fo.e_2) completion);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        go.a_2 suspended = go.a_2.COROUTINE_SUSPENDED;
        ao.t_2.b(o);
        String sectionKey = this.sectionKey;
        // Both keys must be non-empty; an interest view is never reported for a section without a
        // key.
        if (sectionKey.length() > 0) {
            String interestKey = this.interestKey;
            if (interestKey.length() > 0) {
                // Three-part id, e.g. "secoes:esportes:futebol", sent twice as in the section
                // effect.
                String pageId = bo.q_2.K(new String[]{"secoes", sectionKey, interestKey}, ":", null, null, null, 62);
                l4_2<SectionScreenState> state = this.state;
                SectionCategory category = state.getValue().selectedCategory;
                String categoryTitle = category != null ? category.getTitle() : null;
                // Category and interest are read from the current state value at run time, either
                // may be null.
                Interest interest = state.getValue().selectedInterest;
                // The title concatenates the prefix, category title, separator and interest title
                // in that order.
                String pageTitle = f7.a_2.b("Se\u00e7\u00f5es: ", categoryTitle, ": ", interest != null ? interest.getTitle() : null);
                nm.d_2.e(analytics, pageId, pageId, pageTitle, null, 56);
            }
        }
        return ao.h0_2.a;
    }

    @Override
    public final Object z(Object o, Object o1) {
        // Runs a new instance created from the stored keys, analytics and state.
        return ((InterestTitleEffect) (Object) create((kr.e0_2) o, (fo.e_2) o1)).invokeSuspend(ao.h0_2.a);
    }
}
