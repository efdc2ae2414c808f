/*
 * Formats a log line for an events batch, showing only how many events it holds.
 */
package app.engine.js;

import java.util.ArrayList;

import po.a_2;

public final class ProcessEventsMessage implements a_2 {
    public final ArrayList events;

    public ProcessEventsMessage(ArrayList events) {
        this.events = events;
    }

    @Override
    public final Object a() {
        // Only the count is logged, so a list of three gives "processEvents(3)".
        int size = this.events.size();
        return "JAVASCRIPT: processEvents(" + size + ")";
    }

}
