package fa

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

// Coil calls of the games screens (AsyncImage has a mangled JVM name).

/** A team's logo: AsyncImage of the URL with the singleton image loader, centered and fitted to the modifier. */
@Suppress("UNCHECKED_CAST")
fun teamLogo(url: String?, contentDescription: String?, modifier: Modifier, composer: Composer) {
    // The lambda runs with the caller's composer, so this must be called during composition.
    // changed 0 passes no stability hints.
    val body: @Composable () -> Unit = {
        AsyncImage(url, contentDescription, modifier, alignment = Alignment.Center, contentScale = ContentScale.Fit)
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
