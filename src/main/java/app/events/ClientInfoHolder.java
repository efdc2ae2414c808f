/*
 * Returns, on each call, the tracker's subject cache entry keyed by the held client info's a
 * field. The lookup is repeated every time, so later changes to the cache are seen.
 */
package app.events;

import com.welredor.android.event.api.model.ClientInfo;

public final class ClientInfoHolder implements po.a_2 {
    public final EventTracker eventTracker;
    public final ClientInfo clientInfo;

    public ClientInfoHolder(EventTracker eventTracker, ClientInfo clientInfo) {
        this.eventTracker = eventTracker;
        this.clientInfo = clientInfo;
    }

    @Override
    public final Object a() {
        return this.eventTracker.subjectCache.get(this.clientInfo.a);
    }
}
