package com.r7.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.r7.appwidget.work.UpdateNewsWorker
import com.r7.feature.content.ContentActivity
import java.net.URL
import java.time.Duration
import manager.DailyReadManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import stubs.LocalServer

/** The daily news widget with Robolectric's AppWidgetManager as the home screen. */
@RunWith(RobolectricTestRunner::class)
class DailyNewsWidgetTest {
    private val app by lazy { RuntimeEnvironment.getApplication() } // the test's own, once it runs
    private val home by lazy { shadowOf(AppWidgetManager.getInstance(app)) }
    private val receiver by lazy { ComponentName(app, DailyR7NewsWidgetReceiver::class.java) }

    @Before
    fun startServerAndWorkManager() {
        LocalServer.start()
        // as on a device: the app runs in its default process (WorkManager runs work only there)
        // on a validated network; Robolectric sets neither
        app.applicationInfo.processName = app.packageName
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity.getNetworkCapabilities(connectivity.activeNetwork)).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // WorkManager is one per process, started by the manifest's startup provider (which Robolectric
        // doesn't run): each test starts it anew for its own app
        forgetWorkManager()
        WorkManager.initialize(app, Configuration.Builder().build())
    }

    @After
    fun stopKoin() {
        GlobalContext.stopKoin()
        forgetWorkManager() // this test's app goes with it (a later test class starts its own)
    }

    private fun forgetWorkManager() {
        // Both static fields hold the process-wide instance; both must be null before it can be
        // initialized again.
        ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDelegatedInstance", null)
        ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDefaultInstance", null)
    }

    @Test
    fun anUpdateBroadcastSchedulesTheHourlyUpdateAndRemovingTheLastWidgetCancelsIt() {
        placeWidget(7)
        val scheduled = work().single()
        // 3_600_000 ms is one hour.
        assertEquals(3_600_000L, scheduled.periodicityInfo!!.repeatIntervalMillis)
        assertEquals(NetworkType.CONNECTED, scheduled.constraints.requiredNetworkType)

        broadcast(AppWidgetManager.ACTION_APPWIDGET_UPDATE, 7) // a scheduled job is kept
        // The same id shows that a repeated update keeps the unique work instead of replacing it.
        assertEquals(listOf(scheduled.id), work().map { it.id })

        // With widget 7 gone from the shadow's bound widgets, none remain, which is when the
        // disabled broadcast is sent.
        ReflectionHelpers.getField<MutableMap<Int, Any>>(home, "widgetInfos").remove(7) // the user removes it
        broadcast(AppWidgetManager.ACTION_APPWIDGET_DELETED, 7)
        broadcast(AppWidgetManager.ACTION_APPWIDGET_DISABLED)
        assertEquals(listOf(WorkInfo.State.CANCELLED), work().map { it.state })
    }

    @Test
    fun theUpdateWorkShowsTheServersNewsInThePlacedWidgetEachOpeningItsNews() {
        placeWidget(7)
        // Fetches the same layout the worker reads, to build the titles the widget should show.
        val layout = URL(LocalServer.url("/cms/v1/r7app/sections/520e62a3090cda3f310083d5/layout_contents")).readText()
        val medias = JsonParser.parseString(layout).asJsonArray.flatMap { it.asJsonObject["medias"] as JsonArray }
            .map { it.asJsonObject }.distinctBy { it["url"].asString }.take(5)
        // Medias are deduplicated by url and capped at five, so the header "R7" plus five titles
        // gives six texts.
        val expected = listOf("R7") + medias.map { it["title"].asString }
        await { textViews(home.getViewFor(7)).map { it.text.toString() } == expected }

        // Index 0 is the "R7" header, so index 1 is the first headline.
        val title = textViews(home.getViewFor(7))[1] // Glance sets the click on the title's frame
        // Walks up the parents to the first view that has a click listener.
        generateSequence<View>(title) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(ContentActivity::class.java.name, opened.component!!.className)
        assertEquals(medias[0]["resource_id"].asString, opened.getStringExtra("contentId"))
        assertEquals(medias[0]["type_media"].asString, opened.getStringExtra("contentSource"))
    }

    @Test
    fun withTheServerDownTheUpdateWorkFails() {
        // The server is stopped before the work is enqueued, so the worker's fetch fails.
        LocalServer.stop()
        val run = OneTimeWorkRequest.from(UpdateNewsWorker::class.java)
        WorkManager.getInstance(app).enqueue(run)
        // Ending in FAILED means the worker returns failure instead of being queued for a retry.
        await { WorkManager.getInstance(app).getWorkInfoById(run.id).get()!!.state == WorkInfo.State.FAILED }
    }

    private fun work() = WorkManager.getInstance(app).getWorkInfosForUniqueWork(DailyReadManager.WORK_NAME).get()

    /** The home screen binds a widget of the receiver and sends the receiver its first update. */
    private fun placeWidget(id: Int) {
        home.addBoundWidget(id, AppWidgetProviderInfo().apply { provider = receiver; minWidth = 180; minHeight = 110 })
        broadcast(AppWidgetManager.ACTION_APPWIDGET_UPDATE, id)
    }

    private fun broadcast(action: String, vararg ids: Int) {
        app.sendBroadcast(Intent(action).setComponent(receiver).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))
        shadowOf(Looper.getMainLooper()).idle() // WorkManager then answers the test after the receiver's calls
    }

    /** Runs the main looper (Glance composes there) while WorkManager works on its own threads. */
    private fun await(done: () -> Boolean) {
        // 200 rounds of a 100 ms sleep make up the 20 s limit.
        repeat(200) {
            // idleFor moves the looper clock ahead by 100 ms, so delayed posts run as well as
            // pending ones.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(100)
        }
        throw AssertionError("not done in 20 s")
    }

    private fun textViews(view: View?): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
