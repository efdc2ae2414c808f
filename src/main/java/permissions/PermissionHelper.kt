package permissions

import android.app.Activity

/**
 * Runs the app's permission request (push registration and the notification permission) once per
 * process, so a recreated activity does not ask again.
 */
class PermissionHelper {

    fun requestPermission(activity: Activity, request: () -> Unit) {
        // A finishing activity does not use up the one request; a later activity still asks.
        if (requested || activity.isFinishing) return
        requested = true
        request()
    }

    companion object {
        @Volatile
        private var requested = false
    }
}
