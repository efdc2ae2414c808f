package app.section;

import java.util.List;

public final class ItemAccessor implements po.l_2 {
    public final List items;

    public ItemAccessor(List items) {
        this.items = items;
    }

    @Override // po.l_2
    public final Object invoke(Object index) {
        // The get call only checks bounds; the content type is always null.
        int intValue = ((Number) index).intValue();
        this.items.get(intValue);
        return null;
    }
}
