package app.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A centered progress spinner across the width (bit 0 of mask: default modifier). */
object LoadingIndicator {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Content(modifier: Modifier?, composer: Composer, changed: Int, mask: Int) {
        val body: @Composable () -> Unit = {
            Box((if (mask and 1 != 0) Modifier else modifier ?: Modifier).fillMaxWidth().padding(16.dp), Alignment.Center) {
                CircularProgressIndicator()
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
