/*
 * Subscribes to the stream of processed event lists. Each list goes to a ProcessedEventsAction and
 * each error to a FailureHandler, and both are given this instance. The logger, source and dao are
 * fixed at construction.
 */
package app.events;

import dao.EventDao;
import entities.EventEntity;
import handlers.FailureHandler;
import io.reactivex.disposables.Disposable;
import logging.ErrorLogger;

import java.util.List;

public final class EventProcessingSubscriber implements ProcessedEventsHandler {
    public final ErrorLogger logger;
    public final io.reactivex.m_2<List<EventEntity>> processedEventSource;
    public final EventDao eventDao;

    public EventProcessingSubscriber(ErrorLogger logger, io.reactivex.m_2<List<EventEntity>> processedEventSource, EventDao eventDao) {
        this.logger = logger;
        this.processedEventSource = processedEventSource;
        this.eventDao = eventDao;
    }

    @Override
    public final Disposable start() {
        ProcessedEventsAction action = new ProcessedEventsAction(this);
        ProcessedEventsConsumer consumer = new ProcessedEventsConsumer(action);
        FailureHandler failureHandler = new FailureHandler(this, 1);
        ErrorConsumer errorConsumer = new ErrorConsumer(failureHandler);
        // Every call to start subscribes again and returns a new Disposable, which the caller must
        // dispose to stop receiving lists.
        Disposable disposable = this.processedEventSource.subscribe(consumer, errorConsumer);
        return disposable;
    }
}
