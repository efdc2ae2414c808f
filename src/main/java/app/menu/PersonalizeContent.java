/*
 * Composable body that shows a menu header titled with the personalize string, the value of
 * s0.a_2.a() and the onPersonalize callback. When composer.D rejects the flags, composer.w() runs
 * instead.
 */
package app.menu;

import ao.h0_2;

import aboutapp.ui.MenuItemKt;

import about.screen.SettingsItem;

import com.r7.r7.R;

public final class PersonalizeContent implements po.p_2 {

    public final po.a_2 onPersonalize;

    public PersonalizeContent(po.a_2 onPersonalize) {
        this.onPersonalize = onPersonalize;
    }

    @Override  // po.p_2
    public final Object z(Object obj, Object obj2) {
        y0.q_2 composer = (y0.q_2) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            SettingsItem.PersonalizeOptions personalizeOptions = SettingsItem.PersonalizeOptions.instance;
            MenuItemKt.menuHeader(R.string.personalize, s0.a_2.a(), this.onPersonalize, composer, 0, 0);
        } else {
            composer.w();
        }
        return h0_2.a;
    }
}
