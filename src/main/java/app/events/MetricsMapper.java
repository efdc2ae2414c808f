/*
 * Maps inputs for four kinds: a millisecond duration into a metric in seconds, a pass-through
 * cast, the userId of a UserIdAndSessionId, and field a of y.q_2.
 */
package app.events;

public final class MetricsMapper implements po.l_2 {
	// Selects which of the mappings this instance performs.
	public final int kind;

	public MetricsMapper(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object p0) {
		switch (kind) {
			case 0: {
				long millis = (Long) p0;
				// For example, 2500 ms gives 2.5; dividing by 1000.0 keeps the fraction.
				return new com.welredor.android.metrics.b_2("sdk_events_querylanguage_seconds", millis / 1000.0,
						bo.b0_2.a);
			}
			case 1:
				return (fa.g_2.a_2) p0;
			case 2: {
				UserIdAndSessionId userIdAndSessionId = (UserIdAndSessionId) p0;
				qo.k.g(userIdAndSessionId, "it");
				return userIdAndSessionId.userId;
			}
			default:
				return ((y.q_2) p0).a;
		}
	}
}
