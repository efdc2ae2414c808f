/*
 * Applies PutBooleanEdit for key as one DataStore edit, suspending until it completes.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

public suspend fun DataStoreOwner.putBooleanBlocking(key: Preferences.Key<Boolean>) {
  dataStore.toDataStore().edit(PutBooleanEdit(key))
}
