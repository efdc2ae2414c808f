/*
 * Retrofit endpoint that fetches one fixed live snippet as a single object.
 */
package com.r7.domain.datasource.network

import com.r7.domain.datasource.network.dto.SnippetDto
import retrofit2.http.GET

interface SnippetService {

    @GET("snippet/5e8de354bbb3eb7f21000017")
    suspend fun getLiveSnippet(): SnippetDto
}
