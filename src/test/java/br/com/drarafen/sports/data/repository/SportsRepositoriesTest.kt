package br.com.drarafen.sports.data.repository

import br.com.drarafen.sports.data.api.SportsApiService
import br.com.drarafen.sports.data.api.SubscriptionApiService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate

/** The games and game subscriptions through the app's Retrofit services on the sports API (the local server). */
@RunWith(RobolectricTestRunner::class)
class SportsRepositoriesTest {

    @Before
    fun startServer() = stubs.LocalServer.start()

    @After
    fun stopKoin() = org.koin.core.context.stopKoin() // App.onCreate starts it again for the next test

    @Test
    fun loadsTheGamesOfADayAndFailsWhileTheServerIsDown() = runBlocking {
        val repository = SportsRepository(GlobalContext.get().get<SportsApiService>())
        // Dates are sent as LocalDate.toString(), for example 2026-12-13. The server has four
        // games for today and none three days later.
        val today = LocalDate.now()

        val games = repository.getGamesByDate(today.toString()).getOrThrow().games
        assertEquals(listOf("Flamengo", "Cruzeiro", "Grêmio", "São Paulo"), games.map { it.homeTeam.name })
        assertEquals("AO VIVO", games[1].statusDisplay.text)
        assertEquals("3 - 1", games[0].scoreDisplay)
        assertTrue(repository.getGamesByDate(today.plusDays(3).toString()).getOrThrow().games.isEmpty())

        // Stopping the server makes the next call fail. It is started again in finally, so it is
        // up even when the assertion throws.
        stubs.LocalServer.stop()
        try {
            assertTrue(repository.getGamesByDate(today.toString()).isFailure)
        } finally {
            stubs.LocalServer.start()
        }
    }

    @Test
    fun aGameWithoutAStatusIsMappedWithTheOthers() {
        // Format arguments: the fixture id, then the status field with its trailing comma (or ""
        // to leave the key out), then the home team name.
        val game = """{"fixture_id":%d,"date":"2026-12-13T16:00:00-03:00",%s"venue_name":"Maracanã","league":{"name":"Série A","logo":""},
            "home_team":{"name":"%s","logo":"","country":"Brasil","goals":1},"away_team":{"name":"Vasco","logo":"","country":"Brasil"}}"""
        val response = com.google.gson.Gson().fromJson("""{"success":true,"lastUpdated":"","count":2,"games":[${
            game.format(1, "\"status\":\"LIVE\",", "Flamengo")},${game.format(2, "", "Botafogo")}]}""",
            br.com.drarafen.sports.data.dto.LiveGamesResponseDTO::class.java)

        val games = app.sports.LiveGamesMapper.toLiveGamesResponseVO(response).games
        // A game with no status gets empty status text and is not dropped from the list.
        assertEquals(listOf("AO VIVO", ""), games.map { it.statusDisplay.text })
        assertEquals("Botafogo", games[1].homeTeam.name)
    }

    @Test
    fun subscribesUnsubscribesAndKeepsTheStateWhenTheServerRefuses() = runBlocking {
        val repository = SubscriptionRepository(GlobalContext.get().get<SubscriptionApiService>(), RuntimeEnvironment.getApplication())
        // A new token for every run, so subscriptions from earlier runs on the same server cannot
        // match it.
        val token = "token-${System.nanoTime()}"

        assertTrue(repository.subscribeToGame("1190305", token).isSuccess)
        assertTrue(repository.isSubscribedToGame("1190305"))
        assertTrue(repository.unsubscribeFromGame("1190305", token).isSuccess)
        assertFalse(repository.isSubscribedToGame("1190305"))

        // a second unsubscribe is refused by the server: a failure with its message, state kept
        val refused = repository.unsubscribeFromGame("1190305", token)
        // The server's refusal message becomes the failure's message.
        assertEquals("Inscrição não encontrada", refused.exceptionOrNull()?.message)
        assertFalse(repository.isSubscribedToGame("1190305"))
        // an unknown game fails (HTTP 404) and is not stored
        assertTrue(repository.subscribeToGame("999", token).isFailure)
        assertFalse(repository.isSubscribedToGame("999"))
    }
}
