@file:JvmName("v0_2")

package k2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/** stringResource(id) under its shrunk name (the app's copy takes no $changed argument). */
@Suppress("UNCHECKED_CAST")
fun b(id: Int, composer: Composer): String {
    var text = ""
    val body: @Composable () -> Unit = { text = stringResource(id) }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
    return text
}
