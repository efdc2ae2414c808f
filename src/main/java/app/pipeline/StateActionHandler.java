/*
 * Runs one of two actions chosen by the type code. Code 0 logs a ResetAction through the
 * SyncContext's logger and returns VoidResult. Any other code treats the argument as a DataStore
 * CorruptionError, writes an Android warning that names the store and the current process id, and
 * returns replacement preferences.
 */
package app.pipeline;

import android.util.Log;

import core.VoidResult;
import datastore.CorruptionError;
import functions.UnaryFunction;
import preferences.MutablePrefs;
import runtime.NullChecks;
import runtime.TypeLookup;
import storage.NamedDataStore;

public final class StateActionHandler implements UnaryFunction {
    public final int type;
    public final Object target;

    public StateActionHandler(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override 
    public final Object invoke(Object obj) {
        switch (this.type) {
            // The argument is not read in this branch.
            case 0:
                ((SyncContext) this.target).logger.log(new ResetAction(0));
                return VoidResult.INSTANCE;
            default:
                // DataStore corruption: log it and fall back to empty preferences
                CorruptionError error = (CorruptionError) obj;
                NullChecks.checkParameter(error, "ex");
                NamedDataStore dataStore = (NamedDataStore) this.target;
                // The error is passed as Log.w's throwable argument, so its stack trace is logged
                // with the message. The tag is NamedDataStore's simple name, looked up through
                // TypeLookup.
                Log.w(TypeLookup.factory.classOf(NamedDataStore.class).simpleName(), "CorruptionException in " + dataStore.name + " DataStore running in process " + android.os.Process.myPid(), error);
                return new MutablePrefs(1, true);
        }
    }
}
