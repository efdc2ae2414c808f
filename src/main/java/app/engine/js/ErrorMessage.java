/*
 * Formats an error code and message into a log line.
 */
package app.engine.js;

import po.a_2;

public final class ErrorMessage implements a_2 {
    public final String errorCode;
    public final String message;

    public ErrorMessage(String errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public final Object a() {
        // For example, code "E1" and message "timeout" give "Got error (E1): timeout".
        return "Got error (" + this.errorCode + "): " + this.message;
    }

}
