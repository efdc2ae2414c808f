/*
 * Sets up the process at launch: Koin dependency injection, logging, time-zone data, comScore
 * analytics, an SDK started with a key from resources, the saved theme flag and push
 * notifications. Koin starts first because later steps resolve objects from its graph.
 */
package com.r7

import android.app.Application
import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import com.jakewharton.threetenabp.AndroidThreeTen
import com.r7.notification.PushNotificationsService
import app.di.StartModules
import com.r7.r7.R
import logging.AppLogTree
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import sdk.SdkInitializer
import startup.StartupCallback
import app.preferences.DarkModeManager
import timber.log.Timber

class App : Application() {

    /**
     * Koin resolves this lazily on first access, so it is only usable after startKoin has run in
     * onCreate.
     */
    private val themeSettings: DarkModeManager by inject()

    override fun onCreate() {
        super.onCreate()

        startKoin {
            androidContext(this@App)
            modules(StartModules.all)
        }

        Timber.plant(AppLogTree())

        AndroidThreeTen.init(this)

        val publisherConfig = PublisherConfiguration.Builder()
            .publisherId(getString(R.string.comscore_c2_id))
            .build()
        Analytics.getConfiguration().addClient(publisherConfig)
        Analytics.start(this)

        val sdkKey = getString(R.string.hands_sdk_key)
        SdkInitializer(applicationContext, StartupCallback(this), sdkKey).start()

        // Reads the stored flag, falling back to -1 when none was saved, and hands it to the theme
        // manager.
        themeSettings.setThemeFlag(themeSettings.preferences.getInt("KEY_DARK_MODE_FLAG", -1))

        PushNotificationsService.initialize(this)
    }

    companion object {
        const val defaultFlags = 0
    }
}
