/*
 * Adapts a collector of domain push categories so it can receive lists of stored category
 * entities.
 */
package push.repository

import com.r7.domain.model.PushCategory
import kotlinx.coroutines.flow.FlowCollector
import push.entity.CategoryEntity

internal class PushCategoryCollector( private val downstream: FlowCollector<List<PushCategory>> ) : FlowCollector<List<CategoryEntity>> {
    override suspend fun emit(value: List<CategoryEntity>) {
        // Each entity becomes a PushCategory built from its name, keeping list order and size; an
        // empty list is forwarded empty.
        downstream.emit( value.map { PushCategory(it.name) } )
    }
}
