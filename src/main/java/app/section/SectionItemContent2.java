package app.section;

import app.events.t4_2;

public final class SectionItemContent2 implements po.q_2 {
    public final q6.c_2 pagingItems;

    public SectionItemContent2(q6.c_2 pagingItems) {
        this.pagingItems = pagingItems;
    }

    @Override
    public final Object j(Object o, Object o1, Object o2) {
        h0.e_2 itemScope = (h0.e_2) o;
        y0.q_2 composer = (y0.q_2) o1;
        int changed = (Integer) o2;
        qo.k.g(itemScope, "$this$item");
        // Change bit for the item scope: 4 changed, 2 unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.K(itemScope) ? 4 : 2;
        }
        if (composer.D(changed & 1, (changed & 0x13) != 18)) {
            m1.h_2 modifier = itemScope.a();
            q6.c_2 pagingItems = this.pagingItems;
            // The click callback is recreated only when the paging items object changes.
            boolean itemsChanged = composer.n(pagingItems);
            Object onClick = composer.h();
            if (itemsChanged || onClick == y0.q_2.a_2.a) {
                // The action built here acts on these paging items; a stale instance would target
                // an old list.
                onClick = new t4_2(pagingItems, 1);
                composer.F(onClick);
            }
            pm.h_2.a(modifier, (po.a_2) onClick, composer, 0, 0);
        } else {
            composer.w();
        }
        return ao.h0_2.a;
    }
}
