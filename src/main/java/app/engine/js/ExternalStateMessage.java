/*
 * Formats a log line showing the external state passed to the JavaScript side.
 */
package app.engine.js;

import po.a_2;

public final class ExternalStateMessage implements a_2 {

    public final String state;

    public ExternalStateMessage(String state) {
        this.state = state;
    }

    @Override
    public final Object a() {
        return "JAVASCRIPT: updateExternalState(" + this.state + ")";
    }

}
