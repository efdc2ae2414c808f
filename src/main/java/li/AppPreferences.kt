package li

import android.content.Context

/** The app's own settings kept on the device: whether the onboarding was seen. */
class AppPreferences(context: Context) {

    private val preferences = context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    var onboardingSeen: Boolean
        get() = preferences.getBoolean(KEY_ONBOARDING_SEEN, false)
        set(value) = preferences.edit().putBoolean(KEY_ONBOARDING_SEEN, value).apply()

    companion object {
        const val PREFERENCES_NAME = "app_preferences"
        const val KEY_ONBOARDING_SEEN = "KEY_ONBOARDING_SEEN"
    }
}
