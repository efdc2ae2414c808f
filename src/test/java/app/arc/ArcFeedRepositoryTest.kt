package app.arc

import app.repository.RemoteConfigSource
import com.r7.domain.datasource.network.ArcService
import com.r7.domain.datasource.network.CmsService
import com.r7.domain.model.RemoteConfigs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The news feeds and menu of the content API (the local server) through the app's Retrofit services. */
@RunWith(RobolectricTestRunner::class)
class ArcFeedRepositoryTest {

    /**
     * Each test starts the local server that the app's Retrofit services call.
     */
    @Before
    fun startServer() = stubs.LocalServer.start()

    @After
    fun stopKoin() = org.koin.core.context.stopKoin() // App.onCreate starts it again for the next test

    @Test
    fun aCategoryWithoutNewsFallsBackToItsParentPageByPage() = runBlocking {
        val repository = ArcFeedRepository(GlobalContext.get().get<ArcService>(), object : RemoteConfigSource {
            override fun getString(config: RemoteConfigs) = ""
        })
        val site = "http://localhost:8089"

        // esportes/volei has no news: the feed of esportes (with its sub-section futebol) answers
        val first = repository.fetchFeed(site, "esportes/volei", 0, 2)
        assertEquals(listOf("Palmeiras vence clássico e assume a liderança do Brasileirão",
            "As melhores imagens da rodada do Campeonato Brasileiro"), first.map { it.title })
        assertEquals("Futebol", first[0].sectionTitle)
        // The url is built from the item's own section path (futebol), not from the section that
        // was asked for.
        assertEquals("$site/esportes/futebol/6650a1b2c3d4e5f600000008", first[0].url)

        // Offset 2 goes on with the parent's feed and gives its third and fourth items.
        val next = repository.fetchFeed(site, "esportes/volei", 2, 2)
        assertEquals(listOf("Veja os gols da vitória do Flamengo no Maracanã",
            "Brasil conquista três medalhas no Mundial de natação"), next.map { it.title })
    }

    @Test
    fun theMenuListsTheCategoriesWithTheirSections() = runBlocking {
        // The menu comes from the CMS service, not from the content API's feed service.
        val menu = MenuCategoryFetch(CmsRepository(GlobalContext.get().get<CmsService>())).invoke()

        assertEquals(listOf("Notícias", "Esportes", "Entretenimento"), menu.map { it.name })
        // A category's sections include one named the same as the category.
        assertEquals(listOf("Esportes", "Futebol"), menu[1].sections.map { it.name })
    }
}
