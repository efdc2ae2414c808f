package app.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.repository.FeedSource
import app.section.SectionNewsPagingSource
import com.r7.domain.model.ArcNewsItem
import com.r7.domain.model.SectionCategory
import kotlinx.coroutines.flow.Flow

/**
 * The sections tab's data: the categories of the remote setting and, per category or interest
 * path, its news as pages (SectionNewsPagingSource) from the Arc feed of [baseUrl].
 */
class SectionRepository(private val feed: FeedSource, private val baseUrl: String) {

    fun categories(): List<SectionCategory> = feed.fetchCategories()

    fun news(path: String?): Flow<PagingData<ArcNewsItem>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE)) {
            // Paging needs a fresh source after each invalidation, so the factory builds a new one
            // every time.
            SectionNewsPagingSource(feed, baseUrl, path)
        }.flow

    companion object {
        const val PAGE_SIZE = 10
    }
}
