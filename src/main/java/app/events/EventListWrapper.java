/*
 * Function1 that pairs the fixed key from construction with each incoming list, giving Pair(key,
 * list).
 */
package app.events;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EventListWrapper implements Function1
{
    public final String key;

    public EventListWrapper(String str) {
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // A null list throws here instead of producing a pair with a null second element.
        Intrinsics.checkNotNullParameter(list, "it");
        return new Pair<>(this.key, list);
    }
}
