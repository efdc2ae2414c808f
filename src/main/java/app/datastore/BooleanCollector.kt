/*
 * Maps each Preferences snapshot to the Boolean stored under one key and passes it to the wrapped
 * collector.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanCollector(
    private val collector: FlowCollector<Boolean>,
    private val key: Preferences.Key<Boolean>
) : FlowCollector<Preferences> {
  override suspend fun emit(value: Preferences) {
    // A missing key reads as false
    val result = value[key] ?: false
    collector.emit(result)
  }
}
