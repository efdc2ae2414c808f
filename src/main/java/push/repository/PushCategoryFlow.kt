/*
 * Wraps an entity flow as a flow of domain categories; every list the upstream emits is converted
 * by a PushCategoryCollector before reaching the caller.
 */
package push.repository

import com.r7.domain.model.PushCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import push.entity.CategoryEntity

// Maps the stored category entities to domain push categories.
internal class PushCategoryFlow( private val upstream: Flow<List<CategoryEntity>> ): Flow<List<PushCategory>> {
    /**
     * The upstream is collected anew on each call, so nothing is read until a collector
     * subscribes.
     */
    override suspend fun collect(collector: FlowCollector<List<PushCategory>>)
            = upstream.collect( PushCategoryCollector(collector) )
}
