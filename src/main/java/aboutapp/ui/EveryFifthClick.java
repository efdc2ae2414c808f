/*
 * Wraps a click action so that every call runs onClick and raises a counter held in a
 * MutableState. Whenever that counter reads exactly 5 afterwards, it also runs onFifthClick and
 * resets the counter to 0.
 */
package aboutapp.ui;

import androidx.compose.runtime.MutableState;

public final class EveryFifthClick implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 $onClick;
    public final kotlin.jvm.functions.Function0 $onFifthClick;
    public final MutableState $openSupportCounter$delegate;

    public EveryFifthClick(kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onFifthClick, MutableState openSupportCounter) {
        this.$onClick = onClick;
        this.$onFifthClick = onFifthClick;
        this.$openSupportCounter$delegate = openSupportCounter;
    }

    @Override
    public final Object invoke() {
        MutableState counter = this.$openSupportCounter$delegate;
        // The increment comes before onClick, so after four earlier calls this call reads 5.
        counter.setValue(((Number) counter.getValue()).intValue() + 1);
        this.$onClick.invoke();
        // The counter is read again after onClick runs, so any change onClick makes to the shared
        // state affects this check.
        if (((Number) counter.getValue()).intValue() == 5) {
            this.$onFifthClick.invoke();
            counter.setValue(0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
