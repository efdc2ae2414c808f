package app.sports.viewmodel

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import kotlinx.coroutines.flow.MutableStateFlow
import java.time.LocalDate

/** The games tab's view model (the Koin definition the tab resolves) on the local sports server. */
@RunWith(RobolectricTestRunner::class)
class SportsViewModelTest {
    /**
     * Read once when the test class is made; the day keys are built from it.
     */
    private val today = LocalDate.now()

    @Before
    fun startServer() = stubs.LocalServer.start()

    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    private fun viewModel(): SportsViewModel = GlobalContext.get().get()

    private fun day(vm: SportsViewModel, offset: Long): DayState? =
        vm.uiStateFlow.value.dayStates[today.plusDays(offset).toString()]

    /** Runs the main looper until [done] holds (the Retrofit calls answer on OkHttp's threads). */
    private fun await(done: () -> Boolean) {
        // Waits five seconds of wall time at most.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", done())
    }

    @Test
    fun opensOnSixteenDaysWithTodaysGamesFromTheServer() {
        val vm = viewModel()
        val state = vm.uiStateFlow.value
        // Sixteen days starting today: offsets 0 to 15.
        assertEquals(16, state.days.size)
        assertEquals(today, state.days[0])
        assertEquals(0, state.selectedTab)
        await { day(vm, 0)?.isLoading == false }
        assertEquals(listOf("Flamengo", "Cruzeiro", "Grêmio", "São Paulo"), day(vm, 0)!!.games.map { it.homeTeam.name })
        assertFalse(vm.isSubscribedToGame("1190302"))

        // the badge follows the user session's notification count
        (GlobalContext.get().get<y9.UserSession>().notificationCount as MutableStateFlow).value = 2
        await { vm.uiStateFlow.value.badgeCount == 2 }
    }

    @Test
    fun aDayTabLoadsOnlyWhenItHasNoStateOrFailed() {
        val vm = viewModel()
        await { day(vm, 0)?.isLoading == false }

        // a day with no games: the empty state
        vm.onTabSelected(3)
        assertEquals(3, vm.uiStateFlow.value.selectedTab)
        // A day with no state starts loading as soon as it is selected.
        assertTrue(day(vm, 3)!!.isLoading)
        await { day(vm, 3)?.isLoading == false }
        assertTrue(day(vm, 3)!!.games.isEmpty())
        assertNull(day(vm, 3)!!.error)

        // a loaded day is not loaded again
        vm.onTabSelected(0)
        // Still not loading, because the day that already loaded is kept.
        assertFalse(day(vm, 0)!!.isLoading)

        // with the server down the day fails; selecting it again (or "try again") reloads it
        stubs.LocalServer.stop()
        try {
            // Tomorrow is loaded only after the server has stopped, so it fails.
            vm.onTabSelected(1)
            await { day(vm, 1)?.isLoading == false }
            assertNotNull(day(vm, 1)!!.error)
        } finally {
            stubs.LocalServer.start()
        }
        vm.onTabSelected(2)
        // Leaving the failed day and selecting it again reloads it.
        vm.onTabSelected(1)
        assertTrue(day(vm, 1)!!.isLoading)
        await { day(vm, 1)?.isLoading == false }
        assertNull(day(vm, 1)!!.error)

        // out of range: the index is kept, nothing loads
        val before = vm.uiStateFlow.value.dayStates.keys
        // One past the last day, which is offset 15.
        vm.onTabSelected(16)
        assertEquals(16, vm.uiStateFlow.value.selectedTab)
        assertEquals(before, vm.uiStateFlow.value.dayStates.keys)
    }

    @Test
    fun theBellSubscribesTheGameAndASecondTapUnsubscribesIt() {
        val vm = viewModel()
        await { day(vm, 0)?.isLoading == false }
        vm.toggleGameSubscription("1190302")
        // Both the subscription holds and no request is still running.
        await { vm.isSubscribedToGame("1190302") && vm.uiStateFlow.value.loadingGameIds.isEmpty() }
        // the server answers an unsubscribe with success only for a subscription it holds
        vm.toggleGameSubscription("1190302")
        await { !vm.isSubscribedToGame("1190302") && vm.uiStateFlow.value.loadingGameIds.isEmpty() }
        assertNull(vm.uiStateFlow.value.errorMessage)
    }

    @Test
    fun aFailedSubscriptionLeavesTheGameOffWithAMessageThatIsClearedOnceShown() {
        val vm = viewModel()
        await { day(vm, 0)?.isLoading == false }
        vm.toggleGameSubscription("999") // no such game: the server refuses it 
        await { vm.uiStateFlow.value.errorMessage != null }
        assertFalse(vm.isSubscribedToGame("999"))
        assertTrue(vm.uiStateFlow.value.loadingGameIds.isEmpty())
        // Clearing the message is what marks it as shown.
        vm.clearSubscriptionError()
        assertNull(vm.uiStateFlow.value.errorMessage)
    }
}
