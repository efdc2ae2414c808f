/*
 * Binds a fixture id to a one-argument callback so it can run as a no-argument action. Each invoke
 * passes that same id and returns Unit.
 */
package app.games.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringClickAction implements Function0 {
    public final Function1<String, Unit> onClick;
    public final String fixtureId;

    public StringClickAction(String fixtureId, Function1 onClick) {
        this.onClick = onClick;
        this.fixtureId = fixtureId;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(this.fixtureId);
        return Unit.INSTANCE;
    }
}
