package manager

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/** Schedules the periodic refresh of the daily news widget (one unique WorkManager job). */
class DailyReadManager {

    /** Starts the refresh by worker [W] every [REFRESH_HOURS] hours, keeping a job already scheduled. */
    inline fun <reified W : ListenableWorker> scheduleUpdateNews(context: Context) {
        val request = PeriodicWorkRequest.Builder(W::class.java, REFRESH_HOURS, TimeUnit.HOURS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    fun stopUpdateNewsWorker(context: Context) {
        WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
    }

    companion object {
        const val WORK_NAME = "daily_news_widget_update"
        const val REFRESH_HOURS = 1L
    }
}
