package app.games.ui

import app.sports.viewmodel.GamesUiState
import v0.n2_2
import v0.y2_2

/* Shows the state's message in the snackbar, then invokes the callback.
 */
class SnackbarShowTask(private val state: GamesUiState, private val controller: y2_2, private val onDismiss: () -> Unit) {
    suspend fun run() {
        // A null message shows nothing and skips the callback.
        state.snackbarMessage?.let { message ->
            val duration = n2_2.Short
            controller.a(y2_2.b_2(message))
            // Runs only after the snackbar call returns, so dismissal follows display.
            onDismiss()
        }
    }
}
