package app.section;

import app.components.ItemView;
import app.menu.MenuVo;

import java.util.List;

import y0.v1_2;

/**
 * Menu rows: each click is mapped back to the matching interest.
 */
public final class MenuItemsContent implements po.r_2 {
    public final List items;
    public final po.l_2 onMenuClick;
    public final v1_2 itemsState;

    public MenuItemsContent(List items, po.l_2 onMenuClick, v1_2 itemsState) {
        this.items = items;
        this.onMenuClick = onMenuClick;
        this.itemsState = itemsState;
    }

    @Override // po.r_2
    public final Object u(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int i;
        h0.e_2 itemScope = (h0.e_2) scopeArg;
        int intValue = (Integer) indexArg;
        y0.q_2 composer = (y0.q_2) composerArg;
        int intValue2 = (Integer) changedArg;
        qo.k.g(itemScope, "$this$items");
        if ((intValue2 & 48) == 0) {
            if (composer.k(intValue)) {
                i = 32;
            } else {
                i = 16;
            }
            intValue2 |= i;
        }
        if (composer.D(intValue2 & 1, (intValue2 & 145) != 144)) {
            // Reads the row from the state list by index; an index past its size throws.
            MenuVo menuVo = (MenuVo) ((List) this.itemsState.getValue()).get(intValue);
            List interests = this.items;
            boolean changedInterests = composer.n(interests);
            po.l_2 onMenuClick = this.onMenuClick;
            boolean invalid = changedInterests | composer.K(onMenuClick);
            Object onClick = composer.h();
            // The click handler is cached in the composer and rebuilt only when the interests or
            // the callback change.
            if (invalid || onClick == y0.q_2.a_2.a) {
                onClick = new InterestMatcher(interests, onMenuClick);
                composer.F(onClick);
            }
            ItemView.Content(menuVo, null, (po.l_2) onClick, composer, 8);
        } else {
            composer.w();
        }
        return ao.h0_2.a;
    }
}
