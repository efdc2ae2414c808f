/*
 * Reads the String for key from the first Preferences snapshot, then stops collecting.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first

public suspend fun DataStoreOwner.getStringBlocking(key: Preferences.Key<String>): String {
  return StringFlow(dataStore.toDataStore().data, key).first()
}
