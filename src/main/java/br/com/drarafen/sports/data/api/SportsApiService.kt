/*
 * Retrofit endpoints for reading games, as suspend functions that callers invoke from a coroutine.
 */
package br.com.drarafen.sports.data.api

import br.com.drarafen.sports.data.dto.GameDTO
import br.com.drarafen.sports.data.dto.GamesResponseDTO
import br.com.drarafen.sports.data.dto.LiveGamesResponseDTO
import retrofit2.http.GET
import retrofit2.http.Path

interface SportsApiService {
    @GET("api/games")
    suspend fun getGames(): GamesResponseDTO

    @GET("api/games/{gameId}")
    suspend fun getGameById(@Path("gameId") gameId: Long): GameDTO

    /**
     * date is inserted into the path as given, with no format check here.
     */
    @GET("api/livegameslist/{date}")
    suspend fun getLiveGamesByDate(@Path("date") date: String): LiveGamesResponseDTO
}
