/*
 * Function1 run on the h0.f0_2 list scope. It registers state.items.size() entries through
 * listScope.b, each drawn by an AboutListItemContent that holds the same state and handlers.
 */
package aboutapp.ui;

import about.screen.AboutAppItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AboutListBuilder implements Function1 {
    public final AboutAppItems state;
    public final Function1 onClickItem;
    public final Function1 onSpecialPressItem;

    public AboutListBuilder(AboutAppItems aboutAppItems, Function1 onClickItem, Function1 onSpecialPressItem) {
        this.state = aboutAppItems;
        this.onClickItem = onClickItem;
        this.onSpecialPressItem = onSpecialPressItem;
    }

    @Override
    public final Object invoke(Object obj) {
        h0.f0_2 listScope = (h0.f0_2) obj;
        qo.k.g(listScope, "$this$LazyColumn");
        AboutAppItems aboutAppItems = this.state;
        // The size comes from the same list that AboutListItemContent indexes with get, so for
        // this list the indices run from 0 to size-1.
        int size = aboutAppItems.items.size();
        AboutListItemContent itemContent = new AboutListItemContent(aboutAppItems, this.onClickItem, this.onSpecialPressItem);
        // AboutListItemContent is wrapped in a g1.f_2 together with the constant 447085632 and
        // true before it is handed to b.
        g1.f_2 content = new g1.f_2(447085632, itemContent, true);
        listScope.b(size, null, h0.e0_2.a, content);
        return Unit.INSTANCE;
    }
}
