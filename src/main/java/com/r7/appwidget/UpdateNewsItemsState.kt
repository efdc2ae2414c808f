package com.r7.appwidget

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson

/**
 * The widget state update that stores the news [items] (as JSON, with [gson] or a default one)
 * under DailyR7NewsWidgetReceiver.newsItemsKey.
 */
class UpdateNewsItemsState(private val items: List<Any>, private val gson: Gson?) {

    /**
     * Works on a copy; the given state is not changed.
     */
    suspend operator fun invoke(state: Preferences): Preferences =
        state.toMutablePreferences().apply {
            // Overwrites any stored list. An empty list is stored as "[]".
            this[DailyR7NewsWidgetReceiver.newsItemsKey] = (gson ?: Gson()).toJson(items)
        }.toPreferences()
}
