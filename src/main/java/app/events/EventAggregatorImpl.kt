/*
 * Merges events read from the DAO with lists pushed through saveEvents and saveEvent into one
 * stream, exposed both as an Observable and as a Flow, and copies every emission to the debug
 * recorder as item events in a coroutine tied to parentJob.
 */
package app.events

import db.EventDao
import yk.EventWriter
import yk.ItemEvent
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.internal.operators.flowable.c_2
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import model.TrackedEvent
import util.createFlowable

class EventAggregatorImpl(
    private val eventDao: EventDao,
    private val debugActionRecorder: EventWriter,
    private val parentJob: Job,
) : EventRepository {

    /**
     * As a PublishSubject it drops lists sent while nothing subscribes, so saveEvent calls made
     * before anyone observes never reach the stream or the recorder.
     */
    private val eventsSubject = PublishSubject.create<List<TrackedEvent>>()

    // Time-based RxJava operator running on the computation scheduler
    private val events: Observable<List<TrackedEvent>> = c_2(
        eventDao.observeAllEvents()
            .map { it.map(EventMapper()::mapEntityToEvent) },
        Schedulers.computation(),
    )
        .filter { it.isNotEmpty() }
        .flatMapSingle { tracked -> Single.just(tracked) }
        .toObservable()
        .mergeWith(
            eventsSubject
        ).doOnNext { tracked ->
            CoroutineScope(parentJob).launch {
                // doOnNext runs once per subscriber per emission, since the chain is not shared,
                // and cancelling parentJob cancels writes still pending.
                saveEventsCoroutine(tracked)
            }
        }
    private val eventsStateFlow = createFlowable(
        events
    )

    override fun getSessionState(): Flow<List<TrackedEvent>> = eventsStateFlow

    /**
     * Subject lists join after the non-empty filter, so an empty list passed here still reaches
     * subscribers and the recorder.
     */
    override fun saveEvents(events: List<TrackedEvent>) {
        eventsSubject.onNext(events)
    }

    override fun observeEvents(): Observable<List<TrackedEvent>> = events

    override fun saveEvent(event: TrackedEvent) {
        eventsSubject.onNext(listOf(event))
    }

    /**
     * Records the tracked events with the debug action recorder.
     */
    private suspend fun saveEventsCoroutine(trackedEvents: List<TrackedEvent>) {
        val itemEvents = trackedEvents.map {
            ItemEvent(
                name = it.name,
                properties = it.properties,
                time = it.time,
                sessionId = it.sessionId,
            )
        }
        debugActionRecorder.writeItemEvents(
            itemEvents
        )
    }
}
