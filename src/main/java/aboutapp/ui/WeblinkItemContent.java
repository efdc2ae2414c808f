/*
 * Draws one list entry per index: the WebLink at that index as a MenuItemKt.MenuItem with a click
 * action bound to that link, followed by a z0_2.a call. The click action is kept in the composer
 * and rebuilt only when the callback or the link differs, or when nothing is stored.
 */
package aboutapp.ui;

import java.util.List;

import about.screen.SettingsItem;
import q0.z0_2;

public final class WeblinkItemContent implements po.r_2 {
    public final List $items;
    public final po.l_2 $onClickItem;

    public WeblinkItemContent(List list, po.l_2 onClickItem) {
        this.$items = list;
        this.$onClickItem = onClickItem;
    }

    @Override
    public final Object u(Object obj, Object obj2, Object obj3, Object obj4) {
        h0.e_2 itemScope = (h0.e_2) obj;
        int index = ((Number) obj2).intValue();
        y0.q_2 composer = (y0.q_2) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // Bits 1 and 2 are filled from K(itemScope), giving 4 or 2, only when the caller left them
        // clear. Bits 4 and 5 are filled the same way from k(index), giving 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.K(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.k(index) ? 32 : 16;
        }
        // Mask 0x93 keeps bits 0, 1, 4 and 7. The second argument is false only when the result is
        // 146, as with dirty 146.
        if (composer.D(dirty & 1, (dirty & 0x93) != 146)) {
            // The index must be below the list size; otherwise get throws
            // IndexOutOfBoundsException.
            SettingsItem.WebLink webLink = (SettingsItem.WebLink) this.$items.get(index);
            composer.L(2096833448);
            int title = webLink.title;
            po.l_2 onClickItem = this.$onClickItem;
            boolean invalid = composer.K(onClickItem) | composer.n(webLink);
            Object onClick = composer.h();
            if (invalid || onClick == y0.q_2.a_2.a) {
                onClick = new SectionLambda(onClickItem, webLink);
                composer.F(onClick);
            }
            // Passes the title, a null icon, a null description, enabled true and no long-click
            // action, with 3072 and 38 forwarded as the flag and defaults words.
            MenuItemKt.MenuItem(title, null, null, true, (po.a_2) onClick, null, composer, 3072, 38);
            z0_2.a(null, 0L, 0.0F, 0.0F, composer, 0, 15);
            composer.E();
        } else {
            composer.w();
        }
        return ao.h0_2.a;
    }
}
