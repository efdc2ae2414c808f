/*
 * Takes a string and an integer, ignores the string, and starts a new session only when the
 * integer is positive, logging a SegmentExitMessage first. Zero or negative values change nothing,
 * and ao.h0_2.a is returned in every case.
 */
package app.events;

public final class SegmentExitHandler implements po.p_2 {
    public final SessionManager sessionManager;

    public SegmentExitHandler(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public final Object z(Object obj, Object obj2) {
        String str = (String) obj;
        int intValue = (Integer) obj2;
        qo.k.g(str, "<unused var>");
        if (intValue > 0) {
            SessionManager sessionManager = this.sessionManager;
            sessionManager.logger.log(new SegmentExitMessage());
            sessionManager.startNewSession();
        }
        return ao.h0_2.a;
    }
}
