package manager

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/** Schedules the periodic refresh of the daily news widget (one unique WorkManager job). */
class DailyReadManager {

    /**
     * Starts the refresh by worker [W] every [REFRESH_HOURS] hours, keeping a job already scheduled;
     * only while a widget of the app is on the home screen.
     */
    inline fun <reified W : ListenableWorker> scheduleUpdateNews(context: Context) {
        // With no widget placed, nothing is scheduled, and a job already scheduled is left as it
        // is.
        if (!hasWidgets(context)) return
        val request = PeriodicWorkRequest.Builder(W::class.java, REFRESH_HOURS, TimeUnit.HOURS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        // KEEP leaves a scheduled job untouched, so a later call changes neither its period nor
        // its worker class.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    /** Whether the home screen holds a widget of one of the app's widget receivers. */
    fun hasWidgets(context: Context): Boolean {
        val widgets = AppWidgetManager.getInstance(context)
        val update = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.packageName)
        // Every receiver of the app for the widget update broadcast counts, so a new widget
        // provider needs no change here.
        return context.packageManager.queryBroadcastReceivers(update, 0)
            .any { widgets.getAppWidgetIds(ComponentName(context, it.activityInfo.name)).isNotEmpty() }
    }

    fun stopUpdateNewsWorker(context: Context) {
        WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
    }

    companion object {
        const val WORK_NAME = "daily_news_widget_update"
        const val REFRESH_HOURS = 1L
    }
}
