package com.r7.notification

import android.app.Application
import android.app.NotificationManager
import android.os.Build
import app.inbox.NotificationChannelFactory
import app.inbox.PushManager
import logging.ErrorLogger

/**
 * The app's entry to the push side (the MDM SDK's notification module): creates the "handsMDM"
 * channel that pushed notifications are posted on, and, when the SDK user is already registered,
 * refreshes the Firebase push token (on the first start ModuleLoader does it after registration).
 */
object PushNotificationsService {
    @JvmStatic
    fun initialize(app: Application) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                app.getSystemService(NotificationManager::class.java)
                    ?.createNotificationChannel(NotificationChannelFactory.create())
            }
            PushManager.requestToken(app, null)
        } catch (error: Throwable) {
            ErrorLogger.log("mdm-notification", error, 6)
        }
    }
}
