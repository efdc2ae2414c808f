package castlistener

import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManagerListener

/** A cast SessionManagerListener that ignores every event its subclass does not override. */
abstract class CastSessionListener<T : Session> : SessionManagerListener<T> {
    /**
     * Every event is a no-op, so a subclass overrides only the events it handles.
     */
    override fun onSessionStarting(session: T) {}
    override fun onSessionStarted(session: T, sessionId: String) {}
    override fun onSessionStartFailed(session: T, error: Int) {}
    override fun onSessionEnding(session: T) {}
    override fun onSessionEnded(session: T, error: Int) {}
    override fun onSessionResuming(session: T, sessionId: String) {}
    override fun onSessionResumed(session: T, wasSuspended: Boolean) {}
    override fun onSessionResumeFailed(session: T, error: Int) {}
    override fun onSessionSuspended(session: T, reason: Int) {}
}
