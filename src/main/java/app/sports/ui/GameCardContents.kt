package app.sports.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import br.com.drarafen.sports.presentation.model.GameVO

/**
 * Runs a composable lambda on the given composer, so these plain function classes can emit UI.
 */
@Suppress("UNCHECKED_CAST")
private fun run(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit).invoke(composer, 0)

/**
 * The game card's body (GameCard's content lambda): the league row with the status, the teams with
 * the score, the date and venue, and the bell button for the game's notifications.
 */
class GameItemContent(
    private val game: GameVO, private val onNotificationClick: () -> Unit, private val notificationsEnabled: Boolean,
    private val notificationLoading: Boolean
) : (Composer, Int) -> Unit {
    // The vertical order is league row, teams, date and venue, then the bell. They are spaced 12,
    // 12 and 8 dp inside 16 dp of padding.
    override fun invoke(composer: Composer, changed: Int) = run(composer) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            GameCardsKt.GameLeagueRow(game, Modifier, currentComposer, 0)
            Spacer(Modifier.height(12.dp))
            GameCardsKt.GameTeams(game, Modifier.fillMaxWidth(), currentComposer, 0)
            Spacer(Modifier.height(12.dp))
            GameCardsKt.GameDateVenue(game, Modifier.fillMaxWidth(), currentComposer, 0)
            Spacer(Modifier.height(8.dp))
            GameCardsKt.NotificationButton(notificationsEnabled, notificationLoading, onNotificationClick, Modifier, currentComposer, 0)
        }
    }
}

/** The LIVE chip's text (TimerText's content): the timer text in white. */
class TitleContent(private val timerText: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = run(composer) {
        // The text is white whatever the theme, so it stays readable on the chip's background.
        Text(timerText, Modifier.padding(horizontal = 8.dp, vertical = 4.dp), Color.White, style = MaterialTheme.typography.labelSmall)
    }
}

/** The status label's text (StatusDisplay's content) in the status color. */
class TextOrBadgeContent(private val statusText: String, private val color: Long, @Suppress("UNUSED_PARAMETER") kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = run(composer) {
        // color holds a Compose Color's packed bits. Color(ULong) restores them exactly, where
        // Color(Long) would read the number as 0xAARRGGBB.
        Text(statusText, Modifier.padding(horizontal = 8.dp, vertical = 4.dp), Color(color.toULong()), style = MaterialTheme.typography.labelSmall)
    }
}
