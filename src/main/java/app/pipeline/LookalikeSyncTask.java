/*
 * Captures a session identity, a lookalike map and LookalikeData at construction. When produce is
 * called, it passes the user id, the session id and both values to LookalikeSink.trackEvent and
 * returns VoidResult. The identity's fields are read at produce time, not at construction.
 */
package app.pipeline;

import app.events.SessionIdentity;

import com.welredor.android.engine.model.LookalikeData;

import core.VoidResult;
import functions.Producer;
import runtime.NullChecks;

import java.util.Map;

public final class LookalikeSyncTask implements Producer {
    public final LookalikeSink syncer;
    public final SessionIdentity userInfo;

    public final Map lookalikes;
    public final LookalikeData lookalikeData;

    public LookalikeSyncTask(LookalikeSink lookalikeSink, SessionIdentity sessionIdentity, Map map, LookalikeData lookalikeData) {
        this.syncer = lookalikeSink;
        this.userInfo = sessionIdentity;
        this.lookalikes = map;
        this.lookalikeData = lookalikeData;
    }

    @Override 
    public final Object produce() {
        SessionIdentity sessionIdentity = this.userInfo;
        String str = sessionIdentity.userId;
        String str2 = sessionIdentity.sessionId;
        Map map = this.lookalikes;
        // Both values are checked before trackEvent is reached.
        NullChecks.checkNotNull(map);
        LookalikeData lookalikeData = this.lookalikeData;
        NullChecks.checkNotNull(lookalikeData);
        this.syncer.trackEvent(str, str2, map, lookalikeData);
        return VoidResult.INSTANCE;
    }
}
