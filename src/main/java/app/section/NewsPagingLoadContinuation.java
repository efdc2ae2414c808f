/*
 * Holds the suspended state of SectionNewsPagingSource.load between calls, in the fields result,
 * resultBits and label. invokeSuspend stores the delivered result, sets the sign bit of
 * resultBits, and calls load again with this object.
 */
package app.section;

/* compiled from: SectionNewsPagingSource.kt */
@ho.e_2(c = "br.com.drarafen.sections.SectionNewsPagingSource", f = "SectionNewsPagingSource.kt", l = {24}, m = "load", v = 2)
public final class NewsPagingLoadContinuation extends ho.c_2 {
    public Object result;
    public int resultBits;
    public final SectionNewsPagingSource source;
    public int label;

    public NewsPagingLoadContinuation(SectionNewsPagingSource source, ho.c_2 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultBits |= Integer.MIN_VALUE;
        return this.source.load(null, this);
    }
}
