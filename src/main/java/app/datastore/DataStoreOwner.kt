package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

// DataStore allows one instance per file in a process, hence the one delegate at top level.
private val Context.appPreferences: DataStore<Preferences> by preferencesDataStore(name = "app_preferences")

/**
 * Gives the get/put*Blocking extensions the app's preferences DataStore: `dataStore` is the
 * application context it belongs to, `dataStore.toDataStore()` the store itself.
 */
class DataStoreOwner(context: Context) {
    // The application context, so keeping it cannot hold an activity, and every owner reaches the
    // one store.
    val dataStore: Context = context.applicationContext
}

/** The app's preferences DataStore of this context. */
fun Context.toDataStore(): DataStore<Preferences> = appPreferences

/** Edit that sets the flag under the key (putBooleanBlocking takes no value: it only ever sets it). */
internal class PutBooleanEdit(private val key: Preferences.Key<Boolean>) : suspend (MutablePreferences) -> Unit {
    /**
     * Runs inside DataStore's edit block, so the change is written atomically with the rest of
     * that edit.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        // Always true: there is no value to pass in, so clearing the flag needs a different edit.
        preferences[key] = true
    }
}

/** Edit that stores the value under the key. */
internal class PutStringEdit(
    private val key: Preferences.Key<String>,
    private val value: String,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[key] = value
    }
}
