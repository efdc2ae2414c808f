/*
 * Records failed events with the publisher's debug recorder, giving each an EventError built from
 * the throwable's message and, for an HTTP failure, its status code.
 */
package app.events

import debug.EventError
import yk.TrackEvent
import model.TrackedEvent
import retrofit2.HttpException

internal suspend fun publishEventsErrorCoroutine(
    throwable: Throwable,
    publisher: EventPublisher,
    events: List<TrackedEvent>,
) {
    // Null unless the throwable is a retrofit HttpException.
    val code = (throwable as? HttpException)?.code()
    val trackEvents = events.map {
        TrackEvent(
            name = it.name,
            properties = it.properties,
            time = it.time,
            sessionId = it.sessionId,
            error = EventError(
                throwable.message ?: "",
                code,
            ),
        )
    }
    publisher.debugActionRecorder.writeTrackEvents(trackEvents)
}
