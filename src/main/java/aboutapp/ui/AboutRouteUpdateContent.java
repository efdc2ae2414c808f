/*
 * Function4 route body that filters state.items down to its SubmenuWithWebLink entries and passes
 * that list to bo.y_2.P. When the result is non-null, it shows the result's title and webLinks
 * through SubmenuWithWebLinks, with a bo.a_2 built from onClickLanguage as the link handler and
 * the captured action. When the result is null, nothing is drawn. Each branch calls L with its own
 * constant before its work and E after it.
 */
package aboutapp.ui;

import java.util.ArrayList;
import java.util.List;

import x.k0_2;

import about.screen.AboutAppItems;

import about.screen.SettingsItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class AboutRouteUpdateContent implements Function4 {
    public final AboutAppItems state;
    public final Function1 onClickLanguage;
    public final Function0 onClickAction;

    public AboutRouteUpdateContent(AboutAppItems aboutAppItems, Function1 onClickLanguage, Function0 onClickAction) {
        this.state = aboutAppItems;
        this.onClickLanguage = onClickLanguage;
        this.onClickAction = onClickAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        k0_2 scope = (k0_2) obj;
        g6.u_2 backStackEntry = (g6.u_2) obj2;
        y0.q_2 composer = (y0.q_2) obj3;
        ((Integer) obj4).getClass();
        qo.k.g(scope, "$this$buildComposableRoute");
        qo.k.g(backStackEntry, "it");
        Iterable<SettingsItem> items = (Iterable) this.state.items;
        ArrayList arrayList = new ArrayList<>();
        // The type filter keeps list order, so an items list of [SubmenuWithWebLink A, another
        // item, SubmenuWithWebLink B] yields [A, B].
        for (Object obj5 : items) {
            if (obj5 instanceof SettingsItem.SubmenuWithWebLink) {
                arrayList.add(obj5);
            }
        }
        SettingsItem.SubmenuWithWebLink submenuWithWebLink = (SettingsItem.SubmenuWithWebLink) bo.y_2.P(arrayList);
        // A null result covers the case of an empty filtered list, and then the else branch runs.
        if (submenuWithWebLink != null) {
            // Both branches call L with a different constant, 2095991124 here and 2096300566 in
            // the else branch, and each is followed by E, so both paths keep the same L/E shape.
            composer.L(2095991124);
            int title = submenuWithWebLink.title;
            List<SettingsItem.WebLink> webLinks = submenuWithWebLink.webLinks;
            Function1 onClickLanguage = this.onClickLanguage;
            boolean changedLanguage = composer.K(onClickLanguage);
            Object objH = composer.h();
            // The bo.a_2 wrapping onClickLanguage is reused unless K(onClickLanguage) returns true
            // or h() returns the empty marker.
            if (changedLanguage || objH == y0.q_2.a_2.a) {
                objH = new bo.a_2(onClickLanguage, 1);
                composer.F(objH);
            }
            SubmenuWithWebLinksKt.SubmenuWithWebLinks(title, webLinks, (Function1) objH, this.onClickAction, composer, 0);
            composer.E();
        } else {
            composer.L(2096300566);
            composer.E();
        }
        return Unit.INSTANCE;
    }
}
