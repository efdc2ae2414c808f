/*
 * Function1 whose behaviour is fixed by the variant passed at construction, with receiver and
 * argument cast to a different type in each branch. Variant 0 combines a held list and a StatePair
 * with the list carried in an incoming Pair. Any other variant turns each incoming Long into a
 * stream of property lookups driven by later updates from the provider's source.
 */
package app.events;

import app.properties.PropertiesLookup;
import app.properties.PropertiesProvider;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChainedMapper implements Function1 {

    /**
     * Cast to List when variant is 0 and to PropertiesProvider otherwise.
     */
    public final Object receiver;

    /**
     * Cast to StatePair when variant is 0 and to a Map of lookup input otherwise.
     */
    public final Object argument;
    public final int variant;

    public ChainedMapper(Object obj, int i, Object obj2) {
        this.argument = obj2;
        this.variant = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                List list = (List) this.receiver;
                StatePair statePair = (StatePair) this.argument;
                Pair pair = (Pair) obj;
                // Only the pair's second element is used; its first element is ignored, and the
                // result takes the held list, both StatePair values, then this list.
                Intrinsics.checkNotNullParameter(pair, "<destruct>");
                List list2 = (List) pair.getSecond();
                return new n8.g_2<>(list, statePair.first, statePair.second, list2);
            default:
                PropertiesProvider propertiesProvider = (PropertiesProvider) this.receiver;
                Map map = (Map) this.argument;
                Intrinsics.checkNotNullParameter((Long) obj, "it");
                // skip(1) drops the first emission of the observed source, so only later updates
                // start a lookup; the Long argument is only checked for null and otherwise unused.
                Observable updates = propertiesProvider.source.observe().skip(1L);
                PropertiesLookup lookup = new PropertiesLookup(propertiesProvider, map);
                // switchMapSingle disposes a lookup still running when a newer update arrives, so
                // only the latest update's result is emitted.
                return updates.switchMapSingle(new PropertiesLookupFunction(lookup));
        }
    }
}
