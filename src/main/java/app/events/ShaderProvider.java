/*
 * Returns a result chosen by type. Type 0 passes the prefix "Unable to enrich from source " and
 * the held string to a4.e_2.c. Other types ask the held span's brush for a result at the span's
 * current size, or return null when the size fails either check.
 */
package app.events;

public final class ShaderProvider implements po.a_2 {
    public final int type;
    public final Object receiver;

    public ShaderProvider(Object obj, int i) {
        this.type = i;
        this.receiver = obj;
    }

    @Override
    public final Object a() {
        switch (this.type) {
            case 0:
                return a4.e_2.c("Unable to enrich from source ", (String) this.receiver);
            default:
                f3.d_2 span = (f3.d_2) this.receiver;
                y0.a4_2 sizeState = span.d;
                // packed NaN pair: the size is not specified yet
                if (((s1.f_2) sizeState.getValue()).a == 9205357640488583168L) {
                    return null;
                }
                // Sizes for which s1.f_2.e returns true also give null, so m0 is reached only with
                // a size that passed both checks.
                if (s1.f_2.e(((s1.f_2) sizeState.getValue()).a)) {
                    return null;
                }
                t1.u1_2 brush = span.a;
                long size = ((s1.f_2) sizeState.getValue()).a;
                return brush.m0(size);
        }
    }
}
