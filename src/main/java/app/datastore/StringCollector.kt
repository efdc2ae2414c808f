/*
 * Maps each Preferences snapshot to the String stored under one key and forwards it to the wrapped
 * collector, once per snapshot.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class StringCollector(
    private val collector: FlowCollector<String>,
    private val key: Preferences.Key<String>
) : FlowCollector<Preferences> {
  override suspend fun emit(value: Preferences) {
    // A missing key reads as an empty string
    val result = value[key] ?: ""
    collector.emit(result)
  }
}
