package app.games.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import br.com.drarafen.sports.presentation.model.GameVO

/** The bottom bar's games tab (navigation_sports): runs GamesTabContent; a game card opens the game's page (urlGames). */
class GamesFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // The cast assumes every tapped item is a GameVO. A game without urlGames opens
                // nothing. null and 0 fill the remaining parameter and $changed.
                ScheduleScreens.GamesTabContent(null, { game: Any? ->
                    (game as GameVO).urlGames?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
                }, Modifier, currentComposer, 0)
            }
        }
}
