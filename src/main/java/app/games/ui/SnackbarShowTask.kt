package app.games.ui

import app.sports.viewmodel.GamesUiState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

/* Shows the state's message in the snackbar, then invokes the callback.
 */
class SnackbarShowTask(private val state: GamesUiState, private val controller: SnackbarHostState, private val onDismiss: () -> Unit) : suspend (CoroutineScope) -> Unit {
    /** The effect's form (the trailing continuation argument of the compiled lambda is unused). */
    constructor(state: GamesUiState, controller: SnackbarHostState, onDismiss: () -> Unit, @Suppress("UNUSED_PARAMETER") completion: Any?) :
        this(state, controller, onDismiss)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // A null message shows nothing and skips the callback.
        state.errorMessage?.let { message ->
            val duration = SnackbarDuration.Short
            controller.showSnackbar(message, duration = duration)
            // Runs only after the snackbar call returns, so dismissal follows display.
            onDismiss()
        }
    }
}
