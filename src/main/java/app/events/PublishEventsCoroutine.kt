/*
 * Converts tracked events into track events marked with NoEventError and writes them through the
 * publisher's debug recorder, the success counterpart of publishEventsErrorCoroutine.
 */
package app.events

import debug.NoEventError
import yk.TrackEvent
import model.TrackedEvent

internal suspend fun publishEventsCoroutine(
    publisher: EventPublisher,
    events: List<TrackedEvent>,
) {
    val trackEvents = events.map {
        TrackEvent(
            name = it.name,
            properties = it.properties,
            time = it.time,
            sessionId = it.sessionId,
            error = NoEventError,
        )
    }
    publisher.debugActionRecorder.writeTrackEvents(trackEvents)
}
