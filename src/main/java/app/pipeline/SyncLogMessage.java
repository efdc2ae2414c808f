/*
 * Supplies the fixed log text "StateSyncManager - update user" each time produce is called.
 */
package app.pipeline;

import functions.Producer;

public final class SyncLogMessage implements Producer {
    @Override 
    public final Object produce() {
        return "StateSyncManager - update user";
    }
}
