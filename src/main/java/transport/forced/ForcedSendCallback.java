/*
 * Completion handler for a transport send. A failure goes straight to the callback. In blocking
 * mode it starts a ForcedSendTask on a new thread, waits at most two seconds on a shared latch and
 * then reports success. Otherwise it reports success at once. In both success paths the callback
 * receives the stored event.
 */
package transport.forced;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import tasks.Callback;

import common.PrimitiveOperation;
import common.Threads;

import transport.CompletionListener;

public final class ForcedSendCallback implements CompletionListener {

    /**
     * Passed to ForcedSendTask, which reads its transport.
     */
    public final PrimitiveValue context;
    public final Callback callback;
    /**
     * Selects whether success waits for the forced send task before it is reported.
     */
    public final boolean blocking;
    public final PrimitiveOperation event;

    public ForcedSendCallback(PrimitiveValue internalFirebaseAnalytics, Callback callback_, boolean blocking_, PrimitiveOperation event_) {
        this.context = internalFirebaseAnalytics;
        this.callback = callback_;
        this.blocking = blocking_;
        this.event = event_;
    }

    @Override
    public final void onComplete(Exception exception) {
        if (exception != null) {
            callback.onFailure(exception);
        } else if (blocking) {
            // Count of one; ForcedSendTask counts it down when it finishes.
            CountDownLatch latch = new CountDownLatch(1);
            new Thread(new ForcedSendTask(context, latch)).start();
            ExecutorService executor = Threads.executor;
            // Waits up to two seconds for the forced send; interrupts do not end the wait
            // early, but the interrupt flag is restored afterwards.
            boolean interrupted = false;
            try {
                long remainingNanos = TimeUnit.SECONDS.toNanos(2L);
                long deadline = System.nanoTime() + remainingNanos;
                while (true) {
                    try {
                        // The timed-out result of await is ignored, so success is reported after
                        // two seconds even if the task has not finished.
                        latch.await(remainingNanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException e) {
                        interrupted = true;
                        // The deadline is fixed, so retries shrink the wait. For example, after an
                        // interrupt at 0.5 s the next wait is 1.5 s, and a negative remainder
                        // returns at once.
                        remainingNanos = deadline - System.nanoTime();
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
            // Called only after the wait ends, whether the latch opened or the time ran out.
            callback.onSuccess(event);
        } else {
            callback.onSuccess(event);
        }
    }
}
