package app.menu

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import pushdata.PushRepository
import resource.Resource

@RunWith(RobolectricTestRunner::class)
class AboutViewModelTest {

    @Before fun server() = stubs.LocalServer.start()

    @After fun stopKoin() = org.koin.core.context.stopKoin()

    /**
     * About a second of idling (20 turns of 50 ms), because the loads answer on other threads.
     */
    private fun idle() = repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }

    /**
     * Resolved from Koin and then idled, so its first load has finished.
     */
    private fun viewModel(): AboutViewModel = GlobalContext.get().get<AboutViewModel>().also { idle() }

    @Suppress("UNCHECKED_CAST")
    private fun AboutViewModel.topics(): List<ListItem> = (pushStatus.value as Resource.Success<List<ListItem>>).data

    private fun AboutViewModel.chosen() =
        topics().filterIsInstance<ListItem.SelectableItem>().filter { it.isSelected }.map { it.name }

    private fun AboutViewModel.click(item: ListItem) {
        // Goes through the chip's click with the current topics, as the screen does.
        CategoryChipClick(item, topics(), ItemActionsHandler(this)).invoke()
        idle()
    }

    @Test
    fun topicsAreTheContentApiCategoriesAndAChoiceIsKept() {
        val model = viewModel()
        val topics = model.topics()
        // The header and the footer wrap the selectable topics.
        assertEquals(ListItem.HeaderItem.instance, topics.first())
        assertEquals(ListItem.FooterItem.instance, topics.last())
        assertEquals(
            listOf("Notícias", "Esportes", "Entretenimento").sorted(),
            topics.filterIsInstance<ListItem.SelectableItem>().map { it.name }.sorted()
        )
        assertEquals(emptyList<String>(), model.chosen())

        model.click(topics.filterIsInstance<ListItem.SelectableItem>().first { it.name == "Esportes" })
        assertEquals(listOf("Esportes"), model.chosen())
        idle() // the device is subscribed to that topic through the push service
        val subscribed = GlobalContext.get().get<PushRepository>().subscribedTopics()
        // One chosen category gives exactly one topic.
        assertEquals(1, subscribed.size)
        // The push service's topic list holds every topic the repository reports.
        assertTrue(com.google.firebase.messaging.FirebaseMessaging.topics.containsAll(subscribed))
        // kept: a new view model (the screen opened again) loads the same choice
        assertEquals(listOf("Esportes"), viewModel().chosen())
        // The permission status has finished loading as well.
        assertEquals(Resource.Success::class, model.permissionStatus.value::class)
    }

    @Test
    fun headerChoosesEveryTopicFooterNoneAndATopicTogglesBack() {
        val model = viewModel()
        val repository = GlobalContext.get().get<PushRepository>()
        // The header chooses all three categories and turns push on.
        model.click(ListItem.HeaderItem.instance)
        assertEquals(3, model.chosen().size)
        assertTrue(repository.isPushEnabled())

        val chosen = model.topics().filterIsInstance<ListItem.SelectableItem>().first()
        model.click(chosen)
        assertEquals(2, model.chosen().size)
        assertTrue(chosen.name !in model.chosen())

        // The footer clears every choice and turns push off.
        model.click(ListItem.FooterItem.instance)
        assertEquals(emptyList<String>(), model.chosen())
        assertEquals(false, repository.isPushEnabled())
    }

    @Test
    fun aFailedLoadIsReportedAndRetried() {
        stubs.LocalServer.stop()
        val model = viewModel()
        // With the server down, the first load fails.
        assertEquals(Resource.Failure, model.pushStatus.value)
        stubs.LocalServer.start()
        model.retry()
        idle()
        // Five items: the header, three topics and the footer.
        assertEquals(5, model.topics().size)
    }
}
