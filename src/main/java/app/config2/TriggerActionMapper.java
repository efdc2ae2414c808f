/*
 * Kotlin function whose behaviour depends on kind. Kind 0 passes query states to the triggers
 * provider, and any other kind reports whether an event is an ItemEvent or a TrackEvent.
 */
package app.config2;

import yk.Event2;
import yk.ItemEvent;
import yk.TrackEvent;

import com.welredor.android.TriggersProviderImpl;

import engine.QueryStates;

import kotlin.jvm.functions.Function1;

public final class TriggerActionMapper implements Function1 {
    public final int kind;

    public TriggerActionMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                QueryStates queryStates = (QueryStates) obj;
                return TriggersProviderImpl.handleQueryStates(queryStates);
            default:
                Event2 event2 = (Event2) obj;
                // Returns a boxed Boolean; a null event gives false because instanceof is false
                // for null.
                return (event2 instanceof ItemEvent) || (event2 instanceof TrackEvent);
        }
    }
}
