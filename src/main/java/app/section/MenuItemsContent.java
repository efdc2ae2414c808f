/*
 * Item content for a lazy list of menu entries. For each index it takes the MenuVo at that
 * position in itemsState's current list and draws it with ItemView.Content. The click handler is
 * an InterestMatcher kept across recompositions and rebuilt from the captured interests and
 * onMenuClick.
 */
package app.section;

import app.components.ItemView;
import app.menu.MenuVo;

import java.util.List;

import androidx.compose.runtime.MutableState;

public final class MenuItemsContent implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final kotlin.jvm.functions.Function1 onMenuClick;
    public final v1_2 itemsState;

    public MenuItemsContent(List items, kotlin.jvm.functions.Function1 onMenuClick, v1_2 itemsState) {
        this.items = items;
        this.onMenuClick = onMenuClick;
        this.itemsState = itemsState;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int i;
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
        int intValue = (Integer) indexArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue2 = (Integer) changedArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // Bits 16 and 32 mark the index as unchanged or changed; when the caller set neither,
        // composer.changed decides and one of them is added.
        if ((intValue2 & 48) == 0) {
            if (composer.changed(intValue)) {
                i = 32;
            } else {
                i = 16;
            }
            intValue2 |= i;
        }
        // Masking with 145 gives 144 only when the index is marked unchanged and bit 1 is clear,
        // the one case where a skip is allowed. For example, 144 may skip, while 145 or 160 runs.
        if (composer.shouldExecute((intValue2 & 145) != 144, intValue2 & 1)) {
            // The list is read at draw time, so an index past its current end throws.
            MenuVo menuVo = (MenuVo) ((List) this.itemsState.getValue()).get(intValue);
            List interests = this.items;
            boolean changedInterests = composer.changedInstance(interests);
            kotlin.jvm.functions.Function1 onMenuClick = this.onMenuClick;
            boolean invalid = changedInterests | composer.changed(onMenuClick);
            Object onClick = composer.rememberedValue();
            // A new InterestMatcher is built only when the interests instance or the handler
            // changed, or when nothing is stored yet.
            if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onClick = new InterestMatcher(interests, onMenuClick);
                composer.updateRememberedValue(onClick);
            }
            ItemView.Content(menuVo, null, (kotlin.jvm.functions.Function1) onClick, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
