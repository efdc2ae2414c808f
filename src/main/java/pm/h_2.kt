@file:JvmName("h_2")

package pm

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.r7.r7.R

/** The sections list's error row: a message and a retry button that runs onRetry. */
@Suppress("UNCHECKED_CAST")
fun a(modifier: Modifier?, onRetry: () -> Unit, composer: Composer, changed: Int, mask: Int) {
    // The body runs on the given composer with changed 0, so it is never skipped. The caller's
    // changed bits and mask are ignored. A null modifier falls back to Modifier.
    val body: @Composable () -> Unit = {
        Column(
            (modifier ?: Modifier).padding(16.dp), Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally
        ) {
            Text("Não foi possível carregar as notícias")
            // Every tap calls onRetry, including repeated taps while a retry runs.
            Button(onClick = onRetry) { Text(stringResource(R.string.try_again)) }
        }
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
