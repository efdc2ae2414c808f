package com.r7.appwidget

import W1.g_2

import android.content.Context
import android.content.Intent

import com.r7.appwidget.work.UpdateNewsWorker

import h2.c0_2
import h2.d_2
import h2.f0_2
import h2.l0_2
import h2.r_2

import manager.DailyReadManager

import r2.f_2

import widget.DailyNewsWidget

/**
 * Receiver for the daily news widget; every broadcast it gets reschedules the news update work
 * through DailyReadManager.
 */
class DailyR7NewsWidgetReceiver : l0_2(), gc.a_2 {
    override fun b(): fc.a_2 {
        return gc.a_2.a_3.a()
    }
    private val scope = DailyNewsWidget()
    override fun d(): DailyNewsWidget = scope

    // Resolved from the dependency container on first use
    private val readManager: DailyReadManager by lazy<DailyReadManager>(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: gc.a_2 = this
        if (component is gc.b_2) {
            component.a().a(DailyReadManager::class, null, null)
        } else {
            gc.a_2.a_3.a().c.d.a(DailyReadManager::class, null, null)
        }
    }

    companion object {
        val newsItemsKey = g_2.a_2<String>("newsItems")

        /**
         * Pushes the given items to every placed DailyNewsWidget instance; with no widgets placed
         * the loop does nothing.
         */
        suspend fun updateWidgets(context: Context, glanceModifiers: List<Any>) {
            val glanceIds = f0_2(context).a(DailyNewsWidget::class.java)
            for (glanceId in glanceIds) {
                // Store the items in the widget's state, then redraw the widget
                require(glanceId is d_2) { "The glance ID is not the one of an App Widget" }
                f_2.a.d(context, r2.i_2.a, r_2.a(glanceId.a), l2.a_2(UpdateNewsItemsState(glanceModifiers, null), null))
                // Ids from Int.MIN_VALUE to -2 are rejected only after the state was already
                // written for that id.
                if (glanceId.a in Int.MIN_VALUE..-2) {
                    throw IllegalArgumentException("Invalid Glance ID")
                }
                c0_2.f(DailyNewsWidget(), context, glanceId.a)
                Ic.a_2.a.a("updating widget glanceId: $glanceId")
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Runs after the base handling, so scheduling happens for every intent received, not only
        // updates.
        readManager.scheduleUpdateNews<UpdateNewsWorker>(context)
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        // Called when the last widget is removed; stops the periodic worker.
        readManager.stopUpdateNewsWorker(context)
    }
}
