/*
 * Form-encoded Retrofit POSTs that subscribe or unsubscribe a token for a game.
 */
package br.com.drarafen.sports.data.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SubscriptionApiService {
    @FormUrlEncoded
    @POST("api/subscribe")
    suspend fun subscribeToGame(
        @Field("fixture_id") gameId: String,
        @Field("token") token: String,
    ): SubscriptionResponse

    @FormUrlEncoded
    @POST("api/unsubscribe")
    suspend fun unsubscribeFromGame(
        @Field("fixture_id") gameId: String,
        @Field("token") token: String,
    ): SubscriptionResponse
}
