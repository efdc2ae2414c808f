/*
 * Formats an operation name as a log line.
 */
package app.engine.js;

import po.a_2;

public final class OperationMessage implements a_2 {

    public final String operation;

    public OperationMessage(String operation) {
        this.operation = operation;
    }

    @Override
    public final Object a() {
        return "Operation: " + this.operation;
    }

}
