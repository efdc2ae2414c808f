/*
 * Adds segment and event streams, a Scheduler accessor, bulk segment replacement and closing to
 * LookalikeSink.
 */
package app.pipeline;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.io.Closeable;
import java.util.ArrayList;

public interface LookalikeStore extends LookalikeSink, Closeable {
    Observable observeSegments();

    Scheduler getScheduler();

    void replaceSegments(ArrayList arrayList);

    Observable observeEvents();
}
