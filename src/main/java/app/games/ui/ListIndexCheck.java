package app.games.ui;

import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Content type lookup for a list index.
 */
public final class ListIndexCheck implements Function1 {
    public final List items;

    public ListIndexCheck(List items) {
        this.items = items;
    }

    // Every item has a null content type; the item is still looked up.
    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        this.items.get(index);
        return null;
    }
}
