package app.section

import androidx.paging.PagingSource
import app.repository.FeedSource
import com.r7.domain.model.ArcNewsItem
import kotlinx.coroutines.runBlocking
import ni.SectionViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The sections tab's state (categories of the remote setting, selection) and its news pages from the local server. */
@RunWith(RobolectricTestRunner::class)
class SectionTabTest {

    @Before
    fun startServer() = stubs.LocalServer.start()

    @After
    fun stopKoin() = org.koin.core.context.stopKoin() // App.onCreate starts it again for the next test

    @Test
    fun opensOnTheFirstCategoryAndAChipSelectsAnother() {
        val viewModel = GlobalContext.get().get<SectionViewModel>()

        val state = viewModel.uiState.value
        // The categories come from the remote setting, in its order.
        assertEquals(listOf("Brasil", "Economia", "Esportes", "Entretenimento"), state.categories.map { it.title })
        assertEquals("Brasil", state.selectedCategory?.title)
        // The third category, Esportes, has one interest.
        assertEquals(listOf("Futebol"), state.categories[2].interests.map { it.title })

        viewModel.onAction(SectionEvent.CategorySelected(state.categories[1]))
        assertEquals("Economia", viewModel.uiState.value.selectedCategory?.title)
        // Compared by identity: choosing a category makes a new news list state.
        assertTrue(viewModel.uiState.value.newsListState !== state.newsListState)
    }

    @Test
    fun pagesByFromAndSizeUntilAnEmptyPageAndFailsWithTheServerDown() = runBlocking {
        // The arguments are feed source, site and section.
        val source = SectionNewsPagingSource(GlobalContext.get().get<FeedSource>(), "http://localhost:8089/cms", "brasil")

        // A refresh with no key starts at offset 0 and loads 3 items.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 3, false)) as PagingSource.LoadResult.Page
        assertEquals(3, first.data.size)
        assertEquals("Chuvas fortes atingem o litoral de São Paulo e Defesa Civil emite alerta", first.data[0].title)
        // The next key is the offset of the following item: 0 + 3 items = 3.
        assertEquals(3, first.nextKey)
        val second = source.load(PagingSource.LoadParams.Append(3, 3, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("Motoristas enfrentam congestionamento na volta do feriado"), second.data.map(ArcNewsItem::title))
        // 3 + 1 item = 4, so a short page still gives a next key.
        assertEquals(4, second.nextKey)
        val end = source.load(PagingSource.LoadParams.Append(4, 3, false)) as PagingSource.LoadResult.Page
        assertTrue(end.data.isEmpty())
        // An empty page ends paging because it has no next key.
        assertNull(end.nextKey)

        stubs.LocalServer.stop()
        try {
            // the error page is what the list shows as its retry row
            assertTrue(source.load(PagingSource.LoadParams.Append(3, 3, false)) is PagingSource.LoadResult.Error)
        } finally {
            // Started again even when the assertion fails, so the next test finds the server
            // running.
            stubs.LocalServer.start()
        }
    }
}
