package app.section;

import com.r7.domain.model.SectionCategory;

import y0.l4_2;

// Reports the section page view once the section key is known.
@ho.e_2(c = "br.com.drarafen.sections.SectionsScreenKt$SectionsScreen$2$1$1$2$1$1", f = "SectionsScreen.kt", l = {}, m = "invokeSuspend", v = 2)
public final class SectionTitleEffect extends ho.i_2 implements po.p_2 {
    public final String sectionKey;
    public final nm.d_2 analytics;
    public final l4_2<SectionScreenState> state;

    public SectionTitleEffect(String sectionKey, nm.d_2 analytics, l4_2<SectionScreenState> state, fo.e_2<? super SectionTitleEffect> continuation) {
        super(2, (fo.e_2) continuation);
        this.sectionKey = sectionKey;
        this.analytics = analytics;
        this.state = state;
    }

    @Override
    public final fo.e_2<ao.h0_2> create(Object o, fo.e_2<?> completion) {
        nm.d_2 analytics = this.analytics;
        l4_2<SectionScreenState> state = this.state;
        return (fo.e_2<ao.h0_2>) (fo.e_2) new SectionTitleEffect(sectionKey, analytics, state, (fo.e_2) completion);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        go.a_2 suspended = go.a_2.COROUTINE_SUSPENDED;
        ao.t_2.b(o);
        String sectionKey = this.sectionKey;
        // An empty key means the category has no usable title yet; nothing is reported until the
        // effect reruns with a real key.
        if (sectionKey.length() > 0) {
            // Joins with ":", e.g. key "esportes" gives "secoes:esportes"; the same id is sent as
            // both page arguments.
            String pageId = bo.q_2.K(new String[]{"secoes", sectionKey}, ":", null, null, null, 62);
            // The title is read when the effect runs, so it reflects the latest state, not the
            // state at construction.
            SectionCategory category = state.getValue().selectedCategory;
            // A missing category still yields a title; the category part is passed as null.
            String pageTitle = a4.e_2.c("Se\u00e7\u00f5es: ", category != null ? category.getTitle() : null);
            nm.d_2.e(analytics, pageId, pageId, pageTitle, null, 56);
        }
        return ao.h0_2.a;
    }

    @Override
    public final Object z(Object o, Object o1) {
        // Each run starts a fresh instance, so retained fields are the constructor values only.
        return ((SectionTitleEffect) (Object) create((kr.e0_2) o, (fo.e_2) o1)).invokeSuspend(ao.h0_2.a);
    }
}
