/*
 * Loads news feed pages from the Arc outbound feeds service and reads section categories from
 * remote config. fetchFeed narrows a category path from most to least specific until a request
 * returns items. fetchCategories parses the categories JSON with Gson, using
 * SectionCategoryListType to supply the list type.
 */
package app.arc

import app.repository.FeedSource
import app.repository.RemoteConfigSource
import com.r7.domain.datasource.network.ArcService
import com.r7.domain.datasource.network.dto.SectionCategoryRemoteConfigDto
import com.r7.domain.model.RemoteConfigs
import com.r7.domain.model.ArcNewsItem as NewsItem
import com.r7.domain.model.SectionCategory as FeedCategory

class ArcFeedRepository(
    private val service: ArcService,
    private val remoteConfig: RemoteConfigSource,
) : FeedSource {

    override suspend fun fetchFeed(
        baseUrl: String,
        categoryPath: String?,
        page: Int,
        pageSize: Int,
    ): List<NewsItem> {
        // A null path gives no parts, so no category is tried and only the root ans/ feed is
        // requested.
        val parts = categoryPath?.split("/").orEmpty()
        // For "news/sports/local" this requests category/news/sports/local, then news/sports, then
        // news, and keeps the first non-empty list; if all are empty it requests category/local
        // and returns that result even when it is empty.
        val items = parts.indices.reversed()
            .firstNotNullOfOrNull { i ->
                service.getEditorialList("$baseUrl/arc/outboundfeeds/ans/category/${parts.subList(0, i + 1).joinToString("/")}", page, pageSize)
                    .map { it.toModel(baseUrl) }
                    .takeIf { it.isNotEmpty() }
            }
            ?: service.getEditorialList(
                site = if (parts.isNotEmpty()) "$baseUrl/arc/outboundfeeds/ans/category/${parts.last()}"
                else "$baseUrl/arc/outboundfeeds/ans/",
                offset = page,
                size = pageSize,
            ).map { it.toModel(baseUrl) }

        return items
    }

    override fun fetchCategories(): List<FeedCategory> {
        val type = SectionCategoryListType().type
        val json = remoteConfig.getString(RemoteConfigs.CATEGORIES)
        // Gson returns null for an empty config string, which gives no categories.
        val dtos: List<SectionCategoryRemoteConfigDto>? = com.google.gson.Gson().fromJson(json, type)
        return dtos.orEmpty().map { it.toModel() }
    }
}
