/*
 * Exposes one String key of a Preferences flow as its own flow by wrapping each downstream
 * collector in StringCollector.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StringFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<String>
) : Flow<String> {
  override suspend fun collect(collector: FlowCollector<String>) {
    upstream.collect(StringCollector(collector, key))
  }
}
