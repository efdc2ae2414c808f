/*
 * Function3 content lambda that receives padding, a composer and change flags. It pads a modifier
 * by that padding and passes it, together with a list callback, to h0.d_2.a. The callback is an
 * s0_2 built from items and onClickItem, and it is stored through the composer between calls.
 */
package aboutapp.ui;

import f0.b1_2;
import f0.d1_2;

import java.util.List;

import app.config2.s0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AboutLanguageListContent implements Function3 {
    public final List items;
    public final Function1 onClickItem;

    public AboutLanguageListContent(List list, Function1 onClickItem) {
        this.items = list;
        this.onClickItem = onClickItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        d1_2 padding = (d1_2) obj;
        y0.q_2 composer = (y0.q_2) obj2;
        int changed = (Integer) obj3;
        qo.k.g(padding, "it");
        // When bits 2 and 4 (mask 6) are clear, they are filled from K(padding): 4 if true, 2 if
        // false. For example, changed 0 becomes 4.
        if ((changed & 6) == 0) {
            changed |= composer.K(padding) ? 4 : 2;
        }
        // With changed 18 (bits 16 and 2), changed & 19 equals 18, so D gets false as its second
        // argument; changed 4 gives true.
        if (composer.D(changed & 1, (changed & 19) != 18)) {
            m1.h_2 modifier = b1_2.b(m1.h_2.a_2.a, padding);
            List list = this.items;
            boolean changedList = composer.n(list);
            Function1 onClickItem = this.onClickItem;
            boolean invalid = changedList | composer.K(onClickItem);
            Object objH = composer.h();
            // A new s0_2 is built when n(items) or K(onClickItem) returns true, or when h()
            // returns the empty marker; otherwise the stored object is reused.
            if (invalid || objH == y0.q_2.a_2.a) {
                objH = new s0_2(list, 1, onClickItem);
                composer.F(objH);
            }
            h0.d_2.a(modifier, null, null, null, null, null, false, null, (Function1) objH, composer, 0, 510);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
