/*
 * Binds one SettingsItem.WebLink to a click callback. Each invoke passes that same link to the
 * callback and returns Unit.
 */
package aboutapp.ui;

import about.screen.SettingsItem;

public final class SectionLambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1<SettingsItem.WebLink, kotlin.Unit> $onClickOpenWeblink;
    public final SettingsItem.WebLink $item;

    public SectionLambda(kotlin.jvm.functions.Function1<? super SettingsItem.WebLink, kotlin.Unit> onClickOpenWeblink, SettingsItem.WebLink webLink) {
        // The cast narrows the wildcard type so that invoke can take the stored WebLink; generics
        // are erased, so no check happens at run time.
        this.$onClickOpenWeblink = (kotlin.jvm.functions.Function1<SettingsItem.WebLink, kotlin.Unit>) onClickOpenWeblink;
        this.$item = webLink;
    }

    @Override
    public final Object invoke() {
        this.$onClickOpenWeblink.invoke(this.$item);
        return kotlin.Unit.INSTANCE;
    }
}
