/*
 * Stores value under key through PutStringEdit in one DataStore edit, suspending until it
 * completes.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

public suspend fun DataStoreOwner.putStringBlocking(key: Preferences.Key<String>, value: String) {
  dataStore.toDataStore().edit(PutStringEdit(key, value))
}
