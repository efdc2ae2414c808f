/*
 * Retrofit endpoints for paged editorial lists; offset and size are sent as the from and size
 * query parameters.
 */
package com.r7.domain.datasource.network

import com.r7.domain.datasource.network.dto.ArcNewsItemDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ArcService {
    @GET
    suspend fun getEditorialList(
        @Url site: String,
        @Query("from") offset: Int,
        @Query("size") size: Int
    ): List<ArcNewsItemDto>

    @GET("{site}/arc/outboundfeeds/ans")
    suspend fun getEditorialListWithoutInterest(
        @Path("site") site: String,
        @Query("from") offset: Int,
        @Query("size") size: Int
    ): ArcNewsItemDto
}
