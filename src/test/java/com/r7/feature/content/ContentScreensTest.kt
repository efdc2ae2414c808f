package com.r7.feature.content

import com.r7.await
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import br.com.drarafen.player.FullscreenVideoActivity
import com.r7.domain.datasource.network.CmsService
import com.r7.domain.model.VideoDto
import com.r7.feature.content.articledetail.ArticleDetailFragment
import com.r7.feature.content.gallerydetail.GalleryDetailFragment
import com.r7.feature.content.videodetail.VideoDetailFragment
import com.r7.feature.fullscreenpicture.FullscreenPictureActivity
import com.r7.r7.R
import content.ContentActivityArgs
import content.ContentViewModel
import content.dateAuthorInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import picture.FullscreenPictureArgs
import settings.RemoteFeature
import settings.RemoteSettings

/** ContentActivity's pages for contents of the local content API (stubs/data/news.json), and the fullscreen picture. */
@RunWith(RobolectricTestRunner::class)
class ContentScreensTest {

    private val site = "http://localhost:8089"

    @Before
    fun startServer() = stubs.LocalServer.start()

    @After
    fun stopKoin() = org.koin.core.context.stopKoin() // App.onCreate starts it again for the next test


    private fun open(id: String, source: String): Pair<ContentActivity, Fragment> {
        val intent = Intent(RuntimeEnvironment.getApplication(), ContentActivity::class.java)
            .putExtras(ContentActivityArgs(id, source, "Brasil").toBundle())
        val activity = Robolectric.buildActivity(ContentActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        await { host.childFragmentManager.primaryNavigationFragment !is LoadingContentFragment }
        return activity to host.childFragmentManager.primaryNavigationFragment!!
    }

    private fun Fragment.text(id: Int) = requireView().requireViewById<TextView>(id).text.toString()

    @Test
    fun anArticleReplacesTheLoadingPageWithItsTextAndBody() {
        val (activity, page) = open("6650a1b2c3d4e5f600000001", "article")

        assertTrue(page is ArticleDetailFragment)
        assertEquals("Chuvas fortes atingem o litoral de São Paulo e Defesa Civil emite alerta", page.text(R.id.title))
        assertTrue(page.text(R.id.date_autor_info).endsWith(" | Por Redação"))
        val body = shadowOf(page.requireView().requireViewById<WebView>(R.id.content_webview)).lastLoadDataWithBaseURL
        assertTrue(body.data.contains("<p>A Defesa Civil de São Paulo emitiu alerta"))
        assertEquals("$site/brasil/6650a1b2c3d4e5f600000001", body.baseUrl)
        assertEquals("article", activity.getContentType())

        // the toolbar's share button offers the article's link
        activity.bindings.toolbarBindings.share.performClick()
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("$site/brasil/6650a1b2c3d4e5f600000001", send.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(!activity.isFinishing)

        // the loading page is gone from the back stack: back leaves the screen
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aGalleryPagesThroughItsPhotosAndATapOpensThePhotoFullScreen() {
        val (activity, page) = open("6650a1b2c3d4e5f600000003", "gallery")
        page as GalleryDetailFragment
        await { page.binding.pager.adapter!!.itemCount == 3 }
        assertEquals("Procissão", page.text(R.id.title))

        page.binding.pager.currentItem = 1
        await { page.text(R.id.title) == "Bandeiras" }
        assertEquals("As bandeiras vermelhas enfeitam as casas\nPedro Lima", page.text(R.id.caption))

        val photos = page.binding.pager.getChildAt(0) as RecyclerView
        await { photos.findViewHolderForAdapterPosition(1) != null }
        photos.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(FullscreenPictureActivity::class.java.name, started.component!!.className)
        assertEquals("$site/images/6650a1b2c3d4e5f600000003-2.png", FullscreenPictureArgs.fromBundle(started.extras!!).pictureId)
    }

    @Test
    fun aVideoShowsItsDetailAndPlayStartsThePlayerOnItsStream() {
        GlobalContext.get().get<RemoteSettings>().update(mapOf(RemoteFeature.CAST_ENABLED.key to true))
        val (activity, page) = open("6650a1b2c3d4e5f600000004", "video")

        assertTrue(page is VideoDetailFragment)
        assertEquals("Motoristas enfrentam congestionamento na volta do feriado", page.text(R.id.title))
        assertEquals("Rodovias que ligam o litoral à capital têm mais de 20 km de lentidão", page.text(R.id.content).trim())

        // cast is switched on, but without Play services there is no cast button nor session:
        // play opens the fullscreen player
        assertNull(activity.requireViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.casty_media_route_menu_item))
        page.requireView().requireViewById<android.view.View>(R.id.play).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(FullscreenVideoActivity::class.java.name, started.component!!.className)
        assertEquals("$site/media/6650a1b2c3d4e5f600000004.m3u8", started.getStringExtra("KEY_VIDEO_URL"))
    }

    @Test
    fun anUnknownIdShowsTheErrorAndStaysOnTheLoadingPage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ContentActivity::class.java)
            .putExtras(ContentActivityArgs("0000", "article").toBundle())
        val activity = Robolectric.buildActivity(ContentActivity::class.java, intent).setup().get()
        await { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("HTTP 404 Not Found", ShadowToast.getTextOfLatestToast())
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is LoadingContentFragment)
    }

    @Test
    fun theContentTypeIsTheSourceElseTheStartOfTheId() {
        val model = ContentViewModel(GlobalContext.get().get<CmsService>())
        model.load("", "video/6650a1b2c3d4e5f600000007")
        await { model.state.value!!.content != null }
        assertTrue(model.state.value!!.content!!.item is VideoDto)
        assertEquals(R.id.action_loading_to_video, model.state.value!!.content!!.action)

        // the source names the type even where the id would name another
        model.load("gallery", "video-6650a1b2c3d4e5f600000007")
        await { !model.state.value!!.isLoading }
        assertEquals("HTTP 404 Not Found", model.state.value!!.error!!.message)
    }

    @Test
    fun theDateLineFormatsAnIsoTimeAndLeavesOutWhatIsUnknown() {
        assertEquals("05/03/2026 às 09h07 | Por Ana", dateAuthorInfo("2026-03-05T09:07:00-03:00", "Ana"))
        assertEquals("ontem", dateAuthorInfo("ontem", null))
        assertEquals("Por Ana", dateAuthorInfo("", "Ana"))
    }

    @Test
    fun theFullscreenPictureShowsThePictureOfItsIdAndCloses() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FullscreenPictureActivity::class.java)
            .putExtras(FullscreenPictureArgs("$site/images/6650a1b2c3d4e5f600000003-2.png").toBundle())
        val activity = Robolectric.buildActivity(FullscreenPictureActivity::class.java, intent).setup().get()
        val photo = activity.requireViewById<ImageView>(R.id.photo_view)
        await { photo.drawable != null }

        activity.requireViewById<android.view.View>(R.id.close).performClick()
        assertTrue(activity.isFinishing)
    }
}
