package app.repository

import com.r7.domain.model.ArcNewsItem
import com.r7.domain.model.SectionCategory

/**
 * A source of news lists per category path and of the section categories (app.arc.ArcFeedRepository).
 */
interface FeedSource {
    /**
     * As SectionNewsPagingSource calls it, page is an item offset, not a page number.
     */
    suspend fun fetchFeed(baseUrl: String, categoryPath: String?, page: Int, pageSize: Int): List<ArcNewsItem>

    fun fetchCategories(): List<SectionCategory>
}
