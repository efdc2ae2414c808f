package app.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate

/**
 * The app's dark-mode setting (one class for the names `theme.`, `darkmode.`, `app.theme.` and
 * `app.preferences.DarkModeManager`): the flag is an AppCompat night mode, kept in [preferences]
 * under [KEY_DARK_MODE_FLAG].
 */
class DarkModeManager(context: Context) {

    /**
     * The application context is used so the manager holds no reference to an activity or
     * fragment.
     */
    val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** Applies [flag] (an AppCompatDelegate night mode; -1 follows the system) and keeps it. */
    fun setThemeFlag(flag: Int) {
        // apply() writes in the background. A read from the same preferences sees the new flag at
        // once, even before it is on disk.
        preferences.edit().putInt(KEY_DARK_MODE_FLAG, flag).apply()
        AppCompatDelegate.setDefaultNightMode(flag)
    }

    companion object {
        const val PREFERENCES_NAME = "dark_mode"
        const val KEY_DARK_MODE_FLAG = "KEY_DARK_MODE_FLAG"
    }
}
