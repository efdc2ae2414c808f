/*
 * Background job that fetches news items from NewsSource and passes them to
 * DailyR7NewsWidgetReceiver.updateWidgets, which stores them in each widget's Glance state and
 * redraws it.
 */
package com.r7.appwidget.work

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.r7.appwidget.DailyR7NewsWidgetReceiver

import news.NewsSource
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext

class UpdateNewsWorker(
    private val context: Context,
    workParams: WorkerParameters
) : CoroutineWorker(context, workParams), KoinComponent {
    override fun getKoin(): Koin  = GlobalContext.get()

    // Resolved from the dependency container on first use
    private val newsSource: NewsSource by lazy<NewsSource>(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: KoinComponent = this
        // The worker implements only KoinComponent, so this check falls through to the global
        // container, the same one getKoin returns.
        if (component is KoinScopeComponent) {
            component.scope.get(NewsSource::class, null, null)
        } else {
            GlobalContext.get().get(NewsSource::class, null, null)
        }
    }

    /**
     * Any exception from fetching or updating becomes Failure rather than Retry, so WorkManager
     * marks this run failed instead of rescheduling it with backoff.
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
