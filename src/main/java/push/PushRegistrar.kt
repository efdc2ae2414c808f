package push

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import logging.AppLog

/** Registers the device for push messages with Firebase Messaging. */
object PushRegistrar {

    /** The token of the last registration; null until one succeeded. */
    @Volatile
    var token: String? = null
        /**
         * Written only inside this object; volatile because the success listener and the readers
         * may run on different threads.
         */
        private set

    /** Registers with [knownToken] when given, otherwise asks Firebase for the device's token. */
    fun register(context: Context, knownToken: String?) {
        // A given token is stored as is, without asking Firebase.
        if (knownToken != null) {
            token = knownToken
            return
        }
        // Checked first because FirebaseMessaging.getInstance fails when no Firebase app is
        // initialised.
        if (FirebaseApp.getApps(context).isEmpty()) {
            AppLog.warn("PushRegistrar: Firebase is not configured, push registration skipped")
            return
        }
        // Asynchronous: token stays as it was until the success listener runs; a failure is only
        // logged.
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { token = it; AppLog.debug("PushRegistrar: registered") }
            .addOnFailureListener { AppLog.error(it, "PushRegistrar: registration failed") }
    }
}
