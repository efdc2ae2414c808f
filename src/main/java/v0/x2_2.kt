@file:JvmName("x2_2")

package v0

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Material3 SnackbarHost(hostState) under its shrunk name; a null modifier or snackbar takes the default. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun b(hostState: SnackbarHostState, modifier: Modifier?, snackbar: Any?, composer: Composer, changed: Int) {
    // snackbar is never passed on, so the default Snackbar is always drawn. A null modifier
    // becomes Modifier.
    val body: @Composable () -> Unit = { SnackbarHost(hostState, modifier ?: Modifier) }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
