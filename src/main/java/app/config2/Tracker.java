/*
 * Page-tracker contract: pause, resume and close control its activity, trackEvent records a named
 * event with properties, and startEngagement takes keys, a repository and a coroutine scope and
 * context.
 */
package app.config2;

import app.events.ConstantsHolder;
import app.events.EventRepository;

import com.welredor.android.EventProperties;

import kotlinx.coroutines.CoroutineScope;

import java.io.Closeable;

import kotlin.coroutines.CoroutineContext;

public interface Tracker extends Closeable {

    void pause();

    void resume();

    void setSamplingRate(float fl);

    void startEngagement(ConstantsHolder keys, EventRepository eventRepository, CoroutineScope viewScope, CoroutineContext context);

    void trackEvent(String str, EventProperties eventProperties);
}
