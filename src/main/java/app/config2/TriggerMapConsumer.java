/*
 * Kotlin function over a stored target, chosen by kind. With kind 0, the target is a key string
 * resolved against the incoming map. Otherwise, the target is a TimerState whose lastValue is set
 * to each incoming Long.
 */
package app.config2;

import com.welredor.android.TriggersProviderImpl;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.TimerState;

public final class TriggerMapConsumer implements Function1 {
    public final int kind;
    public final Object target;

    public TriggerMapConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Map map = (Map) obj;
                String str = (String) this.target;
                return TriggersProviderImpl.resolveFromMap(str, map);
            default:
                ((TimerState) this.target).lastValue = (Long) obj;
                // This branch returns only Unit, so it is used for its side effect.
                return Unit.INSTANCE;
        }
    }
}
