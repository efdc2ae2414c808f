/*
 * Turns a (query, segment number) pair into an UNPUBLISHED TrackedEvent. The event is named by the
 * query and stamped with the captured date and the current user id. It is tagged with the captured
 * segment numbers as text and carries the segment number and client info as properties.
 */
package app.events;

import com.welredor.android.event.api.model.ClientInfo;
import app.clientinfo.ClientInfoSource;
import app.eventmodel.TrackedEvent;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

public final class SegmentQueryMapper implements po.l_2 {
	public final Date $date;
	public final SegmentEventProcessor $session;
	public final ArrayList $segments;
	
	public SegmentQueryMapper(SegmentEventProcessor sessionManager, ArrayList p1, Date p2) {
		$session = sessionManager;
		$segments = p1;
		$date = p2;
	}
	
	@Override
	public final Object invoke(Object obj) {
		ao.q_2 $dstr$query$segment = (ao.q_2) obj;
		qo.k.g($dstr$query$segment, "<destruct>");
		{
			String query = (String) $dstr$query$segment.a;
			int segment = ((Number) $dstr$query$segment.c).intValue();
			ClientInfoSource clientInfoSource = $session.clientInfoSource;
			// The user id and client info are read from the source on each call, not at
			// construction.
			String userId = clientInfoSource.getUserId();
			Iterable segments = (Iterable) bo.y_2.r0($segments);
			// The initial capacity comes from bo.t_2.t with 10. For example, segments 1 and 3
			// become "1" and "3".
			ArrayList segmentNames = new ArrayList<>(bo.t_2.t(segments, 10));
			for (Number number : (Iterable<Number>) segments) {
				segmentNames.add(String.valueOf(number.intValue()));
			}
			ao.q_2[] properties = new ao.q_2[2];
			properties[0] = new ao.q_2<>("segment_number", segment);
			ClientInfo clientInfo = clientInfoSource.getClientInfo();
			properties[1] = new ao.q_2<>("client", clientInfo);
			Map map = bo.j0_2.f(properties);
			return new TrackedEvent(query, $date, userId, segmentNames, map, "UNPUBLISHED");
		}
	}
}
