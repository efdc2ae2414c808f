/*
 * Function4 that draws one list row. For the given index it calls AboutScreenItem with
 * state.items.get(index) and both handlers, then calls z0_2.a. When D rejects the flags, it calls
 * w() and draws nothing.
 */
package aboutapp.ui;

import q0.z0_2;

import about.screen.AboutAppItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class AboutListItemContent implements Function4 {
    public final AboutAppItems state;
    public final Function1 onClickItem;
    public final Function1 onSpecialPressItem;

    public AboutListItemContent(AboutAppItems aboutAppItems, Function1 onClickItem, Function1 onSpecialPressItem) {
        this.state = aboutAppItems;
        this.onClickItem = onClickItem;
        this.onSpecialPressItem = onSpecialPressItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        h0.e_2 itemScope = (h0.e_2) obj;
        int index = (Integer) obj2;
        y0.q_2 composer = (y0.q_2) obj3;
        int changed = (Integer) obj4;
        qo.k.g(itemScope, "$this$items");
        // Bits 16 and 32 (mask 48) describe index. When neither is set, k(index) picks 32 if true
        // and 16 if false, so changed 0 becomes 32.
        if ((changed & 48) == 0) {
            changed |= composer.k(index) ? 32 : 16;
        }
        // Changed 144 (128 plus 16) makes the second argument to D false; bit 1 is passed
        // separately as changed & 1.
        if (composer.D(changed & 1, (changed & 145) != 144)) {
            // AboutScreenItem always receives 0 as its flags here, not the computed changed value.
            AboutScreenKt.AboutScreenItem(this.state.items.get(index), this.onClickItem, this.onSpecialPressItem, composer, 0);
            // Divider below each item
            z0_2.a(null, 0L, 0.0f, 0.0f, composer, 0, 15);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
