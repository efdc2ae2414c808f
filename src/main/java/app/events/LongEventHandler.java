/*
 * Reacts to a Long signal by logging a SessionRefreshMessage and then starting a new session. It
 * returns whatever startNewSession gives, and the log entry is always written before the session
 * is replaced.
 */
package app.events;

public final class LongEventHandler implements po.l_2 {
    public final SessionManager sessionManager;

    public LongEventHandler(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public final Object invoke(Object obj) {
        qo.k.g((Long) obj, "it");
        SessionManager sessionManager = this.sessionManager;
        sessionManager.logger.log(new SessionRefreshMessage());
        return sessionManager.startNewSession();
    }
}
