/*
 * Content-type function for lazy lists: it looks up the item at the given index, which throws for
 * an index out of range, and always returns null.
 */
package app.section;

import java.util.List;

public final class ItemAccessor implements kotlin.jvm.functions.Function1 {
    public final List items;

    public ItemAccessor(List items) {
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object index) {
        int intValue = ((Number) index).intValue();
        this.items.get(intValue);
        return null;
    }
}
