/*
 * Runnable started by ForcedSendCallback on its own thread. It asks the transport's engine to
 * prepare an event at highest priority, schedules it through the runtime scheduler and then counts
 * down the latch the callback waits on.
 */
package transport.forced;

import android.util.Log;

import runtime.EventInternal;
import runtime.TransportImpl;
import runtime.TransportRuntime;

import java.util.concurrent.CountDownLatch;

import logging.Logging;

import model.Event;

import transport.Priority;
import transport.Transport;

public final class ForcedSendTask implements Runnable {


    public final PrimitiveValue context;

    public final CountDownLatch latch;

    public ForcedSendTask(PrimitiveValue internalFirebaseAnalytics, CountDownLatch latch) {
        this.context = internalFirebaseAnalytics;
        this.latch = latch;
    }

    @Override
    public final void run() {
        try {
            Transport<Event> transport = context.transport;
            Priority highest = Priority.HIGHEST;
            // Only TransportImpl exposes the engine; any other transport is just logged, and only
            // when WARN logging is enabled for the tag.
            if (!(transport instanceof TransportImpl)) {
                String tag = Logging.tag("ForcedSender");
                if (Log.isLoggable(tag, Log.WARN)) {
                    Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                }
            } else {
                TransportImpl transportImpl = (TransportImpl) transport;
                // The prepared event comes from the engine rather than from the event held by the
                // callback.
                EventInternal prepared = transportImpl.engine.prepare(highest);
                TransportRuntime.get().scheduler.schedule(prepared, 1);
            }
        } catch (Exception e) {
            // Send failures are ignored; the latch is released either way.
        }
        // Placed after the try so a thrown Exception cannot skip it; a non-Exception Throwable
        // would skip it, and the waiting caller would then rely on its two-second timeout.
        this.latch.countDown();
    }
}
