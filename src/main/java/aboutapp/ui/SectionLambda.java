package aboutapp.ui;

import about.screen.SettingsItem;

/**
 * Binds one web link to the shared open handler so each row passes its own item.
 */
public final class SectionLambda implements po.a_2 {
    public final po.l_2<SettingsItem.WebLink, ao.h0_2> $onClickOpenWeblink;
    public final SettingsItem.WebLink $item;

    public SectionLambda(po.l_2<? super SettingsItem.WebLink, ao.h0_2> onClickOpenWeblink, SettingsItem.WebLink webLink) {
        this.$onClickOpenWeblink = (po.l_2<SettingsItem.WebLink, ao.h0_2>) onClickOpenWeblink;
        this.$item = webLink;
    }

    @Override
    public final Object a() {
        this.$onClickOpenWeblink.invoke(this.$item);
        return ao.h0_2.a;
    }
}
