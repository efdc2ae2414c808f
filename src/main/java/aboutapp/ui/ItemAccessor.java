package aboutapp.ui;

import java.util.List;

public final class ItemAccessor implements kotlin.jvm.functions.Function1 {
    public final List items;

    public ItemAccessor(List list) {
        this.items = list;
    }

    // Reads the item at the given index; every item shares a null result.
    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        this.items.get(index);
        return null;
    }
}
