package app.events;

import java.util.List;

import app.eventmodel.TrackedEvent;

public interface EventRepository {

    io.reactivex.Observable<List<TrackedEvent>> observeEvents();

    void saveEvent(TrackedEvent event);

    void saveEvents(List<TrackedEvent> events);

    /**
     * Returns the session state as a Flow.
     */
    kotlinx.coroutines.flow.Flow getSessionState();
}
