// Stand-in for Firebase Messaging's entry point (Google Play services' push service is absent on
// this host): only the members the app calls. The device's push token is made once per process,
// as the real service gives one token per installation. tools/res.sh drops the library's class of
// this name so that this one is used; the rest of firebase-messaging (the service, RemoteMessage)
// stays the real library's.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final String token = "local-" + UUID.randomUUID().toString().replace("-", "");

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }

    /** The topics this device is subscribed to (the push service keeps them per token). */
    public static final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<>());

    /**
     * Succeeds at once; the real call reaches the push service and can fail.
     */
    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        topics.remove(topic);
        return Tasks.forResult(null);
    }
}
