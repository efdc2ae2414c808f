/*
 * Kotlin supplier chosen by kind. Kind 0 resolves the stored key string through the triggers
 * provider. Any other kind refreshes a TimerState's currentValue from its source.
 */
package app.config2;

import com.welredor.android.TriggersProviderImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ui.TimerState;
import ui.ValueSource;

public final class ValueSupplier implements Function0 {
    public final Object target;
    public final int kind;

    public ValueSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                String str = (String) this.target;
                return TriggersProviderImpl.resolveKey(str);
            default:
                TimerState timerState = (TimerState) this.target;
                ValueSource valueSource = timerState.source;
                // With no source, currentValue becomes 0; otherwise the source value is read as a
                // Number, so an Integer 7 becomes 7L.
                timerState.currentValue = valueSource != null ? ((Number) valueSource.value.getValue()).longValue() : 0L;
                return Unit.INSTANCE;
        }
    }
}
