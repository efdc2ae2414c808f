/*
 * Records app events and publishes the growing event list as a stream of snapshots. Each add
 * method stamps its event with currentTimeFunc where needed and passes it to addAndSend, which
 * puts it at the front of the shared batchQueue and sends a copy of the whole queue on the channel
 * read through eventFlow. After adding A and then B, the snapshots sent are [A] and then [B, A].
 */
package yk

import java.util.Date
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

internal class EventBuffer(
    buffered: Boolean,
    private val currentTimeFunc: () -> Long
) : EventWriter, EventSource {

    private val batchQueue: ArrayDeque<Event> = ArrayDeque(INITIAL_QUEUE_SIZE)

    /**
     * DROP_OLDEST means send never suspends. With buffering, up to 500 unread snapshots are kept
     * and the oldest is discarded. Without it, only the most recent unread snapshot is kept.
     */
    private val channel: Channel<List<Event>> =
        if (buffered) Channel(INITIAL_QUEUE_SIZE, BufferOverflow.DROP_OLDEST)
        else Channel(Channel.RENDEZVOUS, BufferOverflow.DROP_OLDEST)

    override val eventFlow: Flow<List<Event>> = channel.receiveAsFlow()

    override suspend fun addBatch(events: List<TrackEvent>) {
        addAndSend(EventBatch(events, Date(currentTimeFunc())))
    }

    override suspend fun addEvents(events: ArrayList<RecordedEvent>) {
        // Every event is sent on its own, so a list of three events produces three snapshots, each
        // one event longer than the last.
        events.forEach { addAndSend(it) }
    }

    override suspend fun addLogEvent(message: String, severity: String, code: Int?, metadata: EventsMetadata?) {
        addAndSend(LogEvent(severity, message, code, Date(currentTimeFunc()), metadata))
    }

    override suspend fun addScreenEvent(screen: String, id: String, index: Int?, time: Date?, action: ScreenEvent.Action?) {
        addAndSend(ScreenEvent(id, screen, time, index, Date(currentTimeFunc()), action))
    }

    override suspend fun addStateEvent(id: String, properties: List<Any?>) {
        addAndSend(StateEvent(id, properties, Date(currentTimeFunc())))
    }

    override suspend fun addItems(events: ArrayList<ItemEvent>) {
        events.forEach { addAndSend(it) }
    }

    // Queues the event newest first and sends a snapshot of the whole queue
    private suspend fun addAndSend(event: Event) {
        // The lock makes the insert and the copy happen together, so a snapshot never shows a
        // half-finished update. The suspending send has to stay outside the synchronized block.
        synchronized(batchQueue) {
            batchQueue.addFirst(event)
            batchQueue.toList()
        }.also {
            channel.send(it)
        }
    }

    companion object {
        private const val INITIAL_QUEUE_SIZE = 500
    }
}
