/*
 * Runs one of two functions, chosen by kind, over one captured object. Kind 0 turns a user id, a
 * last-update time and a maximum session length into a stream that emits at each session end and
 * maps every value through the SessionManager's handlers. Any other kind deletes the alias rows
 * whose tag matches the captured string. Every throwable is rethrown unchecked.
 */
package app.events;

import java.util.concurrent.TimeUnit;

public final class ScheduledRetryFunction implements po.l_2 {
	// Selects which of the two functions this instance performs.
	public final int kind;
	public final Object captured;
	
	public ScheduledRetryFunction(Object captured, int kind) {
		this.kind = kind;
		this.captured = captured;
	}
	
	@Override
	public final Object invoke(Object obj) {
		try {
			switch (kind) {
				case 0: {
					SessionManager this$0 = (SessionManager) captured;
					ao.w_2 $dstr$userId$timeSinceLastUpdate$sessionMaxLength = (ao.w_2) obj;
					qo.k.g($dstr$userId$timeSinceLastUpdate$sessionMaxLength, "<destruct>");
					String userId = (String) $dstr$userId$timeSinceLastUpdate$sessionMaxLength.a;
					long lastUpdateMillis = ((Number) $dstr$userId$timeSinceLastUpdate$sessionMaxLength.c).longValue();
					Object sessionMaxLength = $dstr$userId$timeSinceLastUpdate$sessionMaxLength.d;
					qo.k.f(sessionMaxLength, "component3(...)");
					Long sessionMaxMillis = (Long) sessionMaxLength;
					// Gives the remaining session time. For example, max 1800000, last update
					// 1000000 and now 2000000 give 800000 ms.
					long timeUntilSessionEnd = sessionMaxMillis + lastUpdateMillis - ((Number) this$0.currentTimeFunc.a()).longValue();
					// An already-expired session is replaced at once, so the next end is a full
					// max length away.
					if (timeUntilSessionEnd <= 0L) {
						this$0.logger.log(new SessionExpiredMessage());
						this$0.startNewSession();
						timeUntilSessionEnd = sessionMaxMillis;
					}
					// The first tick comes after the remaining time, then one every max length.
					io.reactivex.m_2 ticks = io.reactivex.m_2.interval(timeUntilSessionEnd, sessionMaxMillis.longValue(), TimeUnit.MILLISECONDS);
					LongEventHandler handler = new LongEventHandler(this$0);
					// The current sessionId is emitted before any tick.
					io.reactivex.m_2 longEventHandler = ticks.map(new LongEventHandlerAdapter(handler)).startWith(this$0.sessionId);

					UserSessionMapper function1 = new UserSessionMapper(userId, this$0);

					return longEventHandler.map(new UserSessionMapperAdapter(function1));
				}
				default: {
					String tag = (String) captured;
					j7.c_2 statement = ((j7.a_2) obj).W0("\n        DELETE FROM aliases\n        WHERE tag = ?\n        ");
					try {
						// A null tag takes a separate bind branch from a text tag.
						if (tag == null) {
							statement.g(1);
						} else {
							statement.R(1, tag);
						}
						statement.O0();
					} finally {
						// Closes the statement even when the delete throws.
						statement.close();
					}
					return null;
				}
			}
		} catch (Throwable thrown) {
			// The cast to T is erased, so the original throwable leaves unwrapped and undeclared.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
