/*
 * Pushes each UserIdAndSessionId it receives to the owner's sessionSubject and returns ao.h0_2.a.
 */
package app.events;

public final class SessionStateForwarder implements po.l_2 {
	public final SessionManager owner;
	
	public SessionStateForwarder(SessionManager p0) {
		owner = p0;
	}
	
	@Override
	public final Object invoke(Object obj) {
		UserIdAndSessionId userIdAndSessionId = (UserIdAndSessionId)obj;
		this.owner.sessionSubject.onNext(userIdAndSessionId);
		return ao.h0_2.a;
	}
}
