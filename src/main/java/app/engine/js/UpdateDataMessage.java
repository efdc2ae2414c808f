/*
 * Formats a log line naming a user id and a segment set.
 */
package app.engine.js;

import java.util.Set;

import po.a_2;

public final class UpdateDataMessage implements a_2 {

    public final String userId;
    public final Set segments;

    public UpdateDataMessage(String userId, Set segments) {
        this.userId = userId;
        this.segments = segments;
    }

    @Override
    public final Object a() {
        // The segment set appears through its own toString.
        return "JAVASCRIPT: updateData(userId = " + this.userId + ", segments = " + this.segments;
    }
}
