package app.events;

import java.util.List;

import app.eventmodel.TrackedEvent;

public interface EventRepository {

    io.reactivex.m_2<List<TrackedEvent>> observeEvents();

    void saveEvent(TrackedEvent event);

    void saveEvents(List<TrackedEvent> events);

    /**
     * Returns the session state as nr.b_2.
     */
    nr.b_2 getSessionState();
}
