/*
 * Records the outcome of publishing one tracked event. It takes an (event, batch response) pair
 * and writes a new status and date for the event's id through the DAO. A success result maps the
 * HTTP code to a status; an error result is logged and marked INVALID.
 */
package app.events;

import com.welredor.android.common.model.RequestError;
import com.welredor.android.event.api.model.TrackBatchEventResponse;
import com.welredor.android.event.api.model.TrackEventResponse;

import java.util.Date;

import app.eventdao.EventDao;
import app.eventmodel.TrackedEvent;
import app.network.ResponseCodes;

public final class TrackResponseHandler implements po.l_2 {
	public final SdkServices store;
	
	public TrackResponseHandler(SdkServices p0) {
		store = p0;
	}
	
	@Override
	public final Object invoke(Object obj) {
		ao.q_2 $dstr$event$response = (ao.q_2) obj;
		{
			TrackedEvent event = (TrackedEvent) $dstr$event$response.a;
			TrackBatchEventResponse response = (TrackBatchEventResponse) $dstr$event$response.c;
			qo.k.d(event);
			long id = event.id;
			qo.k.d(response);
			EventDao dao = store.dao;
			n8.a_2<RequestError, TrackEventResponse> result = response.b;
			String status;
            // A 2xx code (200 up to 299) stores the status from the body. A code that
            // ResponseCodes treats as invalid stores INVALID, and any other code, such as 300 when
            // not invalid, stays UNPUBLISHED. The body's date is kept in every case.
            if (result instanceof n8.a_2.b_2) {
                TrackEventResponse event_response = (TrackEventResponse)((n8.a_2.b_2) result).a;
                Date date = event_response.b;
                if (response.a >= 200 && response.a < 300) {
                    status = event_response.a;
                } else if (ResponseCodes.isInvalid(response.a)) {
                    status = "INVALID";
                } else {
                    status = "UNPUBLISHED";
                }
                dao.updateStatus(id, status, date);
            } else {
				// Only the two result variants are handled; anything else throws ao.o_2.
				if (!(result instanceof n8.a_2.a_3)) {
					throw new ao.o_2();
				}
				RequestError error = (RequestError) ((n8.a_2.a_3) result).a;
				MessageSupplier msg = new MessageSupplier(event, 0, error);
				store.logger.e(null, msg);
				// The error path has no TrackEventResponse, so the event's own time is stored.
				dao.updateStatus(id, "INVALID", event.time);
			}
			
			return ao.h0_2.a;
		}
	}
}
