package app.section

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.repository.FeedSource
import com.r7.domain.model.ArcNewsItem

/**
 * The news of one category path, paged by the Arc feed's from/size: a page's key is the offset
 * of its first item; an empty page ends the list; a failed request gives the error page that
 * the list shows as its retry row.
 */
class SectionNewsPagingSource(
    private val feed: FeedSource,
    private val baseUrl: String,
    private val path: String?,
) : PagingSource<Int, ArcNewsItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ArcNewsItem> {
        // The first load has no key and starts at offset 0.
        val from = params.key ?: 0
        return try {
            val items = feed.fetchFeed(baseUrl, path, from, params.loadSize)
            // prevKey is null, so the list only pages forward. The next key is the offset just
            // past this page: 20 items from 0 give 20, then 40. A short page that is not empty
            // still asks for more, and only an empty page ends the list.
            LoadResult.Page(
                data = items,
                prevKey = null,
                nextKey = if (items.isEmpty()) null else from + items.size,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * With null, a refresh starts again at offset 0 rather than near the visible items.
     */
    override fun getRefreshKey(state: PagingState<Int, ArcNewsItem>): Int? = null
}
