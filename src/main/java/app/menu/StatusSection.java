/*
 * Holds the arguments of a category chips call. When invoked with a composer, it calls
 * MenuScreensKt.CategoryChips again with them and ignores the second argument.
 */
package app.menu;

import ao.h0_2;

import java.util.List;

public final class StatusSection implements po.p_2 {
    public final PushActions callback;
    public final boolean enabled;
    public final List items;
    public final int changed;

    public StatusSection(boolean enabled, List items, PushActions callback, int changed) {
        this.enabled = enabled;
        this.items = items;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object z(Object o, Object o1) {
        y0.q_2 composer = (y0.q_2) o;
        // Bit 0 is forced on whatever changed holds: changed 6 becomes 7 before kf.c_2.g.
        int flags = kf.c_2.g(this.changed | 1);
        MenuScreensKt.CategoryChips(this.enabled, this.items, this.callback, composer, flags);
        return h0_2.a;
    }
}
