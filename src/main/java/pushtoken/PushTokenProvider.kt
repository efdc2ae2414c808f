package pushtoken

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import push.PushRegistrar

/** The device's push token: the one of the last registration, else Firebase's; null when neither is had. */
class PushTokenProvider(private val context: Context) {
    /**
     * Any failure of Firebase's token call gives null instead of an exception.
     */
    suspend fun token(): String? = PushRegistrar.token
        ?: runCatching { FirebaseMessaging.getInstance().token.await() }.getOrNull()
}
