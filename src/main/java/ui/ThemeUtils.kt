package ui

import android.content.Context
import android.content.res.Configuration

/** Theme helpers (one object for the names `ui.ThemeUtils` and `util.ThemeUtils`). */
object ThemeUtils {
    /** Whether [context] shows the night (dark) theme. */
    fun isDarkMode(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
