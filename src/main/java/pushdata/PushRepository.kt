package pushdata

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import logging.AppLog

/**
 * The push topics: the ones the user chose and the push on/off flag, kept on the device, and the
 * Firebase Messaging topic subscriptions (the topics it subscribed are kept too).
 */
class PushRepository(private val context: Context) {
    /**
     * The file name is PREFERENCES_NAME; renaming it loses every stored choice.
     */
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * An absent key reads as an empty set.
     */
    fun chosenTopics(): Set<String> = preferences.getStringSet(KEY_TOPICS, null).orEmpty()

    /**
     * Stored as a fresh copy so the caller's set is never the stored instance.
     */
    fun saveChosenTopics(topics: Set<String>) = preferences.edit().putStringSet(KEY_TOPICS, HashSet(topics)).apply()

    /**
     * Push counts as enabled until it is set once.
     */
    fun isPushEnabled(): Boolean = preferences.getBoolean(KEY_ENABLED, true)

    fun setPushEnabled(enabled: Boolean) = preferences.edit().putBoolean(KEY_ENABLED, enabled).apply()

    fun subscribedTopics(): Set<String> = preferences.getStringSet(KEY_SUBSCRIBED, null).orEmpty()

    /** Subscribes (or unsubscribes) the device to a topic; false when it fails. */
    suspend fun setSubscribed(topic: String, subscribed: Boolean): Boolean {
        val messaging = FirebaseMessaging.getInstance()
        return runCatching {
            (if (subscribed) messaging.subscribeToTopic(topic) else messaging.unsubscribeFromTopic(topic)).await()
        }.onFailure { AppLog.error(it, "PushRepository: topic $topic") }.isSuccess.also { done ->
            if (done) {
                // Only a call that succeeded updates the kept set; a failure leaves it as it was.
                val topics = if (subscribed) subscribedTopics() + topic else subscribedTopics() - topic
                // apply writes in the background; reads that follow already see the new set.
                preferences.edit().putStringSet(KEY_SUBSCRIBED, HashSet(topics)).apply()
            }
        }
    }

    companion object {
        const val PREFERENCES_NAME = "push_topics"
        private const val KEY_TOPICS = "topics"
        private const val KEY_ENABLED = "enabled"
        private const val KEY_SUBSCRIBED = "subscribed"
    }
}
