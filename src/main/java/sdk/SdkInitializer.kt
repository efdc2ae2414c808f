package sdk

import android.content.Context
import app.mdm.core.StartupTask
import listeners.MdmStartListener

/**
 * The app's entry to the bundled MDM SDK: start() runs the SDK's start (StartupTask) on its own
 * thread with the app's SDK key. StartupTask logs its failures (no backend, no advertising id)
 * and never throws into the caller.
 */
class SdkInitializer(
    private val context: Context,
    private val listener: MdmStartListener,
    private val sdkKey: String,
) {
    fun start() {
        // The application context keeps the task's thread from holding an activity. Each call
        // starts a new task.
        StartupTask(context.applicationContext, listener, sdkKey).start()
    }
}
