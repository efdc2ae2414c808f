package app.games.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logic: Sends String To Existing Callback to trigger Action.
 */
public final class StringCallbackAction implements Function0 {
    public final Function1 onClick;
    public final String text;

    public StringCallbackAction(String str, Function1 function1) {
        this.onClick = function1;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        String id = this.text;
        // Throws if the text is null rather than passing null on.
        Intrinsics.checkNotNull(id);
        this.onClick.invoke(id);
        return Unit.INSTANCE;
    }
}
