// Stand-in for Firebase Messaging's entry point (Google Play services' push service is absent on
// this host): only the members the app calls. The device's push token is made once per process,
// as the real service gives one token per installation. tools/res.sh drops the library's class of
// this name so that this one is used; the rest of firebase-messaging (the service, RemoteMessage)
// stays the real library's.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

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
}
