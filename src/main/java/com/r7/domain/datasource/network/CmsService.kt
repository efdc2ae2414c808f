/*
 * Retrofit suspend endpoints for the CMS: article, gallery and video lookups by id, category
 * lists, section headline search and home layout groups.
 */
package com.r7.domain.datasource.network

import com.r7.domain.datasource.network.dto.CategoryDto
import com.r7.domain.datasource.network.dto.LayoutGroupDto
import com.r7.domain.model.ArticleDto
import com.r7.domain.model.GalleryDto
import com.r7.domain.model.Headline
import com.r7.domain.model.InterestCategory
import com.r7.domain.model.VideoDto
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface CmsService {
    @GET("article/{article_id}")
    suspend fun getArticle(
        @Path("article_id") id: String
    ): ArticleDto

    @GET("gallery/{gallery_id}")
    suspend fun getGallery(
        @Path("gallery_id") id: String
    ): GalleryDto

    @GET("video/{video_id}")
    suspend fun getVideo(
        @Path("video_id") id: String
    ) : VideoDto

    @GET("v1/r7app/categories")
    suspend fun getMenuCategories(): List<CategoryDto>

    /**
     * Same path as getMenuCategories; Gson parses that response into InterestCategory objects
     * instead.
     */
    @GET("v1/r7app/categories")
    suspend fun getInterestCategories(): ArrayList<InterestCategory>

    /**
     * The url argument replaces the base URL, each sectionId entry becomes its own section[]
     * parameter, and a null hierarchy is left out of the query.
     */
    @GET
    suspend fun getSectionListHeadlines(
        @Url url: String,
        @Query("q") searchQuery: String,
        @Query("section[]") sectionId: List<String>,
        @Query("hierarchy") hierarchy: Boolean? = null,
        @Query("page") page: Int,
        @Query("per_page") max: Int
    ): List<Headline>

    /**
     * The leading slash resolves the path from the host root of the base URL, and the header lets
     * the response be cached for 120000 seconds.
     */
    @Headers("Cache-Control: max-age=120000")
    @GET("/v1/r7app/sections/520e62a3090cda3f310083d5/layout_contents")
    suspend fun getHomeLayoutGroups(): List<LayoutGroupDto>
}
