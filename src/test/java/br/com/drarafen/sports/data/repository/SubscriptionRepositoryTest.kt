package br.com.drarafen.sports.data.repository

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

/** Game subscriptions through the app's SubscriptionApiService on the sports API (the local server). */
@RunWith(RobolectricTestRunner::class)
class SubscriptionRepositoryTest {

    @Before
    fun startServer() = stubs.LocalServer.start()

    @After
    fun stopKoin() = org.koin.core.context.stopKoin() // App.onCreate starts it again for the next test

    @Test
    fun subscribesUnsubscribesAndKeepsTheStateWhenTheServerRefuses() = runBlocking {
        val repository = SubscriptionRepository(GlobalContext.get().get<SubscriptionApiService>(), RuntimeEnvironment.getApplication())
        val token = "token-${System.nanoTime()}"

        assertTrue(repository.subscribeToGame("1190305", token).isSuccess)
        assertTrue(repository.isSubscribedToGame("1190305"))
        assertTrue(repository.unsubscribeFromGame("1190305", token).isSuccess)
        assertFalse(repository.isSubscribedToGame("1190305"))

        // a second unsubscribe is refused by the server: a failure with its message, state kept
        val refused = repository.unsubscribeFromGame("1190305", token)
        assertEquals("Inscrição não encontrada", refused.exceptionOrNull()?.message)
        assertFalse(repository.isSubscribedToGame("1190305"))
        // an unknown game fails (HTTP 404) and is not stored
        assertTrue(repository.subscribeToGame("999", token).isFailure)
        assertFalse(repository.isSubscribedToGame("999"))
    }
}
