package widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.state.GlanceStateDefinition
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import com.google.gson.Gson
import com.r7.appwidget.DailyR7NewsWidgetReceiver
import com.r7.domain.model.NewsItem
import com.r7.feature.content.ContentActivity

/**
 * The daily news home-screen widget: the titles of the news stored in its state by the worker, each
 * opening its news in ContentActivity (its arguments: the news id, its type and title).
 */
class DailyNewsWidget : GlanceAppWidget() {

    /**
     * Preferences state, so the widget reads the JSON string stored under newsItemsKey.
     */
    override val stateDefinition: GlanceStateDefinition<*> = PreferencesGlanceStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent { Content() }
    }

    @Composable
    private fun Content() {
        // A missing key gives null, which ends as an empty list.
        val json = currentState<Preferences>()[DailyR7NewsWidgetReceiver.newsItemsKey]
        // Gson returns null for empty input, which also ends as an empty list. Malformed JSON
        // throws.
        val items = json?.let { Gson().fromJson(it, Array<NewsItem>::class.java)?.toList() }.orEmpty()
        Column(modifier = GlanceModifier.fillMaxSize().padding(12.dp)) {
            Text("R7", style = TextStyle(fontWeight = FontWeight.Bold, fontSize = 16.sp))
            // At most SHOWN_ITEMS titles are shown, in stored order.
            items.take(SHOWN_ITEMS).forEach { item ->
                val open = actionStartActivity<ContentActivity>(actionParametersOf(
                    ActionParameters.Key<String>("contentId") to item.id,
                    ActionParameters.Key<String>("contentSource") to item.type,
                    ActionParameters.Key<String>("contentTitle") to item.title,
                ))
                // Each title opens its own item. The parameters reach ContentActivity as extras
                // under these key names.
                Text(item.title, modifier = GlanceModifier.padding(top = 6.dp).clickable(open), maxLines = 2)
            }
        }
    }

    companion object {
        /**
         * The cap on listed titles; any further stored items are not shown.
         */
        const val SHOWN_ITEMS = 5
    }
}
