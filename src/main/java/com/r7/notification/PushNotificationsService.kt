package com.r7.notification

import android.app.Application
import android.app.NotificationManager
import android.os.Build
import app.inbox.NotificationChannelFactory
import app.inbox.NotificationDispatcher
import app.inbox.PushManager
import app.notification.InAppMessage
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import logging.ErrorLogger
import org.json.JSONArray
import org.json.JSONObject

/**
 * The app's push side: the Firebase Messaging service that hands the MDM SDK's pushes (data with
 * "sender" = "mdm") and new tokens to its notification module (PushManager), and, through
 * [initialize], the setup the Application runs at start.
 */
class PushNotificationsService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        // Firebase calls this whenever the token changes. Passing each one on keeps the push
        // module's token current.
        PushManager.updateToken(applicationContext, token)
    }

    /** An MDM push becomes an InAppMessage (values holding JSON are read as JSON) and is dispatched. */
    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        // Pushes from any other sender are ignored here.
        if (!PushManager.isMdmMessage(data)) return
        try {
            val json = JSONObject()
            // Data values always arrive as strings. Parsing JSON-looking ones gives InAppMessage
            // nested objects: "{\"a\":1}" becomes a JSONObject, "abc" stays a string.
            for ((key, value) in data) json.put(key, parse(value))
            NotificationDispatcher(applicationContext, InAppMessage(json)).process()
        } catch (error: Throwable) {
            ErrorLogger.log("mdm-notification", error, 6)
        }
    }

    private fun parse(value: String): Any {
        val text = value.trim()
        return try {
            when {
                // Leading blanks are ignored when detecting JSON. A value like "{oops" that fails
                // to parse falls back to the original, untrimmed string.
                text.startsWith("{") -> JSONObject(text)
                text.startsWith("[") -> JSONArray(text)
                else -> value
            }
        } catch (error: Throwable) {
            value
        }
    }

    companion object {
        /**
         * Creates the "handsMDM" channel that pushed notifications are posted on and, when the SDK
         * user is already registered, refreshes the Firebase push token (on the first start
         * ModuleLoader does it after registration). Failures are logged, never thrown.
         */
        @JvmStatic
        fun initialize(app: Application) {
            try {
                // Notification channels exist only from API 26. Older versions post without one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    app.getSystemService(NotificationManager::class.java)
                        ?.createNotificationChannel(NotificationChannelFactory.create())
                }
                PushManager.requestToken(app, null)
            } catch (error: Throwable) {
                // Logged under the same tag as push failures, and never rethrown, so app start
                // goes on.
                ErrorLogger.log("mdm-notification", error, 6)
            }
        }
    }
}
