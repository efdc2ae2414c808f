package app.section;

import app.menu.MenuVo;

import com.r7.domain.model.Interest;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Maps a menu item to the interest with the same id and forwards it.
 */
public final class InterestMatcher implements po.l_2 {
    public final List interests;
    public final po.l_2 onInterestSelected;

    public InterestMatcher(List interests, po.l_2 onInterestSelected) {
        this.interests = interests;
        this.onInterestSelected = onInterestSelected;
    }

    @Override // po.l_2
    public final Object invoke(Object value) {
        Object found;
        MenuVo menuVo = (MenuVo) value;
        qo.k.g(menuVo, "menuVo");
        Iterator it = this.interests.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            // The first match wins when ids repeat.
            if (qo.k.b(((Interest) found).getId(), menuVo.id)) {
                break;
            }
        }
        po.l_2 onInterestSelected = this.onInterestSelected;
        Interest interest = (Interest) found;
        if (interest != null) {
            onInterestSelected.invoke(interest);
            return ao.h0_2.a;
        }
        // If no interest matches the menu id, this throws and does not ignore the click.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
