package pushdomain

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.menu.ListItem
import pushdata.PushRepository
import sections.SectionsRepository

/** The topic list: "all", one row per menu category of the content API (chosen or not), "none". */
class GetPushTopicsUseCase(private val sections: SectionsRepository, private val repository: PushRepository) {
    suspend operator fun invoke(): List<ListItem> {
        val chosen = repository.chosenTopics()
        // A row is checked when its name is in the stored set. Stored names that are no longer
        // categories are kept but not listed.
        val topics = sections.categories().map { ListItem.SelectableItem(it.name, it.name in chosen) }
        // The header comes first and the footer last, so category rows always sit between them.
        return listOf(ListItem.HeaderItem.instance) + topics + ListItem.FooterItem.instance
    }
}

/** Keeps the choice of [topics]: added when [selected], else removed. */
class UpdatePushTopicUseCase(private val repository: PushRepository) {
    operator fun invoke(topics: List<String>, selected: Boolean) {
        val chosen = repository.chosenTopics()
        // These are set operations, so adding a name twice or removing one that was never chosen
        // changes nothing.
        repository.saveChosenTopics(if (selected) chosen + topics else chosen - topics.toSet())
    }
}

/** Whether the system lets the app show notifications. */
class GetPushStatusUseCase(private val context: Context) {
    /**
     * This is the system setting, not the stored on/off flag.
     */
    operator fun invoke(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}

/** Keeps the user's push on/off choice (on while any topic is chosen). */
class UpdatePushStatusUseCase(private val repository: PushRepository) {
    /**
     * Only the flag is stored; no topic is subscribed or unsubscribed here.
     */
    operator fun invoke(enabled: Boolean) = repository.setPushEnabled(enabled)
}
