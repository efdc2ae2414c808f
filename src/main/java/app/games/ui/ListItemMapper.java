/*
 * Maps a list index to a value: it unboxes the index, takes the item at that position and converts
 * it with the held GameLambdas mapper. An index outside the list throws.
 */
package app.games.ui;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ListItemMapper implements Function1 {
    public final GameLambdas mapper;
    public final List items;

    public ListItemMapper(GameLambdas mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        Object item = this.items.get(index);
        return this.mapper.invoke(item);
    }
}
