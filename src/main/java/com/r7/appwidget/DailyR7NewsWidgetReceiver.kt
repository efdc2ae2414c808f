package com.r7.appwidget

import androidx.datastore.preferences.core.stringPreferencesKey

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent

import com.r7.appwidget.work.UpdateNewsWorker

import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition

import manager.DailyReadManager

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import timber.log.Timber

import widget.DailyNewsWidget

/**
 * Receiver for the daily news widget; every broadcast it gets, except the disabled one,
 * reschedules the news update work through DailyReadManager.
 */
class DailyR7NewsWidgetReceiver : GlanceAppWidgetReceiver(), KoinComponent {
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }
    private val scope = DailyNewsWidget()
    override val glanceAppWidget: DailyNewsWidget get() = scope

    // Resolved from the dependency container on first use
    private val readManager: DailyReadManager by lazy<DailyReadManager>(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: KoinComponent = this
        if (component is KoinScopeComponent) {
            component.scope.get(DailyReadManager::class, null, null)
        } else {
            GlobalContext.get().get(DailyReadManager::class, null, null)
        }
    }

    companion object {
        val newsItemsKey = stringPreferencesKey("newsItems")

        /**
         * Pushes the given items to every placed DailyNewsWidget instance; with no widgets placed
         * the loop does nothing.
         */
        suspend fun updateWidgets(context: Context, glanceModifiers: List<Any>) {
            val glanceIds = GlanceAppWidgetManager(context).getGlanceIds(DailyNewsWidget::class.java)
            for (glanceId in glanceIds) {
                // Store the items in the widget's state, then redraw the widget
                val appWidgetId = GlanceAppWidgetManager(context).getAppWidgetId(glanceId)
                updateAppWidgetState(context, PreferencesGlanceStateDefinition, glanceId) { UpdateNewsItemsState(glanceModifiers, null)(it) }
                // Ids from Int.MIN_VALUE to -2 are rejected only after the state was already
                // written for that id.
                if (appWidgetId in Int.MIN_VALUE..-2) {
                    throw IllegalArgumentException("Invalid Glance ID")
                }
                DailyNewsWidget().update(context, glanceId)
                Timber.d("updating widget glanceId: $glanceId")
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Runs after the base handling, so scheduling happens for every intent received except
        // the disabled one, not only updates.
        if (intent.action != AppWidgetManager.ACTION_APPWIDGET_DISABLED) {
            readManager.scheduleUpdateNews<UpdateNewsWorker>(context)
        }
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        // Called when the last widget is removed; stops the periodic worker.
        readManager.stopUpdateNewsWorker(context)
    }
}
