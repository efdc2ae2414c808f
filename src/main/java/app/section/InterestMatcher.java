/*
 * Turns a menu click into an interest selection. invoke finds, in the captured interests list, the
 * first Interest whose id equals the clicked MenuVo's id, and hands it to onInterestSelected.
 */
package app.section;

import app.menu.MenuVo;

import com.r7.domain.model.Interest;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class InterestMatcher implements kotlin.jvm.functions.Function1 {
    public final List interests;
    public final kotlin.jvm.functions.Function1 onInterestSelected;

    public InterestMatcher(List interests, kotlin.jvm.functions.Function1 onInterestSelected) {
        this.interests = interests;
        this.onInterestSelected = onInterestSelected;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        Object found;
        MenuVo menuVo = (MenuVo) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuVo, "menuVo");
        Iterator it = this.interests.iterator();
        // Linear search that stops at the first match, so with duplicate ids the earliest entry
        // wins; for example, ids [5, 5] pick index 0.
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            // areEqual uses equals and treats two nulls as equal, so a null menu id matches an
            // interest with a null id.
            if (kotlin.jvm.internal.Intrinsics.areEqual(((Interest) found).getId(), menuVo.id)) {
                break;
            }
        }
        kotlin.jvm.functions.Function1 onInterestSelected = this.onInterestSelected;
        Interest interest = (Interest) found;
        if (interest != null) {
            onInterestSelected.invoke(interest);
            return kotlin.Unit.INSTANCE;
        }
        // No match, including the empty-list case, throws, and onInterestSelected is not called.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
