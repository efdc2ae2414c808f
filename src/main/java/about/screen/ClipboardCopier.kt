/*
 * Handles a settings item by acting only on the app-version item: it requests the Firebase
 * Messaging token and, on success, passes it to ClipboardTokenCopier with the clipboard manager
 * and activity.
 */
package about.screen

import android.app.Activity
import android.content.ClipboardManager
import com.google.firebase.messaging.FirebaseMessaging

class ClipboardCopier(private val activity: Activity) : (SettingsItem) -> Unit {
    override fun invoke(item: SettingsItem) {
        if (item is SettingsItem.AppVersion) {
            val clipboardManager = activity.getSystemService("clipboard") as ClipboardManager
            FirebaseMessaging.getInstance().token.addOnSuccessListener(ClipboardTokenCopier(clipboardManager, activity)::invoke)
        }
    }
}
