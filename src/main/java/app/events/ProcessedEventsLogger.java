/*
 * On each call to a, builds a log line: "Processed events - " followed by the captured list
 * rendered by bo.y_2.V with an EventLabelMapper(0).
 */
package app.events;

import java.util.List;

public final class ProcessedEventsLogger implements po.a_2 {
	public final List $events;
	
	public ProcessedEventsLogger(List p0) {
		$events = p0;
	}
	
	@Override
	public final Object a() {
		List events = $events;
		qo.k.d(events);
		return "Processed events - " + bo.y_2.V((Iterable) events, null, null, null, new EventLabelMapper(0), 31);
	}
}
