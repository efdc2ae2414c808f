@file:JvmName("e0_2")

package fa

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/**
 * The news row's image: Coil's AsyncImage (mangled JVM name) of the URL, cropped to the modifier's
 * size; onError is told when the image fails.
 */
@Suppress("UNCHECKED_CAST")
fun a(url: String?, modifier: Modifier, onError: ((Any) -> Unit)?, composer: Composer) {
    // onError receives Coil's error state. A null onError makes failures silent. Crop fills the
    // modifier's bounds and cuts off any overflow.
    val body: @Composable () -> Unit = {
        AsyncImage(url, null, modifier, contentScale = ContentScale.Crop, onError = { onError?.invoke(it) })
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
