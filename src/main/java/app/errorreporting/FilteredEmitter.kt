/*
 * Wraps a collector so that empty batches never reach it; every value must be a List, or the cast
 * throws.
 */
package app.errorreporting

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only non-empty lists to [upstream].
 */
class FilteredEmitter<T>(private val upstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if ((value as List<*>).isEmpty().not()) {
            upstream.emit(value)
        }
    }
}
