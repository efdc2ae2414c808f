package news

import com.r7.domain.datasource.network.CmsService
import com.r7.domain.model.NewsItem

/** The news of the home-screen widget: the headlines of the home page's layout, in its order. */
class NewsSource(private val service: CmsService) {

    /**
     * URL duplicates are dropped before the cap of 10, keeping the first; a blank id falls back to
     * the URL, and the date is fetch time.
     */
    suspend fun fetchNews(): List<NewsItem> =
        service.getHomeLayoutGroups()
            .flatMap { group -> group.medias }
            .distinctBy { it.url }
            .take(MAX_ITEMS)
            .map { media ->
                NewsItem(
                    id = media.id?.takeIf { it.isNotBlank() } ?: media.url,
                    title = media.title,
                    imageUrl = media.image.orEmpty(),
                    sectionName = media.sectionName.orEmpty(),
                    dateMillis = System.currentTimeMillis(),
                    type = media.typeMedia,
                )
            }

    companion object {
        const val MAX_ITEMS = 10
    }
}
