/*
 * Declares one factory method that builds a single-result stream from event properties and client
 * info.
 */
package app.events;

import com.welredor.android.EventProperties;
import com.welredor.android.event.api.model.ClientInfo;

public interface EventSingleFactory {
    io.reactivex.internal.operators.single.r_2 createSingle(EventProperties eventProperties, ClientInfo clientInfo);
}
