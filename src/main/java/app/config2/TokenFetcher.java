/*
 * A single wrapper around one target object that serves two separate callbacks. As a task
 * continuation, it treats the target as a topic name and schedules a topic operation on the
 * incoming subscriber. As an Rx function, it treats the target as a TriggerMapConsumer and passes
 * it to the trigger lookup.
 */
package app.config2;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.Store;
import com.welredor.android.TriggersProviderImpl;

import io.reactivex.functions.ApplyFunction;
import io.reactivex.functions.Function;

import messaging.TopicOperation;
import messaging.TopicSubscriber;

import tasks.SuccessContinuation;
import tasks.Task;
import tasks.TaskImpl;

public final class TokenFetcher implements Function, SuccessContinuation, ApplyFunction {
    public final Object target;

    public TokenFetcher(Object obj) {
        this.target = obj;
    }

    @Override
    public Task then(Object obj) {
        String topic = (String) this.target;
        TopicSubscriber subscriber = (TopicSubscriber) obj;
        Store store = FirebaseMessaging.store;
        // The operation is scheduled before syncIfNeeded is called, and the scheduled task is what
        // gets returned.
        TaskImpl task = subscriber.schedule(new TopicOperation("S", topic));
        subscriber.syncIfNeeded();
        return task;
    }

    @Override
    public Object apply(Object obj) {
        return TriggersProviderImpl.applyTrigger((TriggerMapConsumer) this.target, obj);
    }
}
