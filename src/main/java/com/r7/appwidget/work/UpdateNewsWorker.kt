package com.r7.appwidget.work

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.r7.appwidget.DailyR7NewsWidgetReceiver

import news.NewsSource

class UpdateNewsWorker(
    private val context: Context,
    workParams: WorkerParameters
) : CoroutineWorker(context, workParams), gc.a_2 {
    override fun b(): fc.a_2  = gc.a_2.a_3.a()

    // Resolved from the dependency container on first use
    private val newsSource: NewsSource by lazy<NewsSource>(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: gc.a_2 = this
        if (component is gc.b_2) {
            component.a().a(NewsSource::class, null, null)
        } else {
            gc.a_2.a_3.a().c.d.a(NewsSource::class, null, null)
        }
    }

    /**
     * Fetches news and redraws all widgets in one run.
     */
    override suspend fun doWork(): ListenableWorker.Result {
        return try {
            val items = newsSource.fetchNews()
            DailyR7NewsWidgetReceiver.updateWidgets(context, items)
            ListenableWorker.Result.Success()
        } catch (e: Exception) {
            e.printStackTrace()
            ListenableWorker.Result.Failure()
        }
    }
}
