package startup

import android.app.Application
import listeners.MdmStartListener
import logging.AppLog

/** The app's listener for the MDM SDK's start: it only records that the SDK is up. */
class StartupCallback(private val app: Application) : MdmStartListener {
    override fun onStarted() {
        // Only logs, at debug level, with the package name.
        AppLog.debug("MDM SDK started for ${app.packageName}")
    }
}
