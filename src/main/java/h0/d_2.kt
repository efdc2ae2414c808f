@file:JvmName("d_2")

package h0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// LazyColumn / LazyRow under their shrunk holder name, with the decompiled argument lists (the
// shrunk calls dropped parameters, so the real ones can't be called as written): modifier, state,
// contentPadding, arrangement, alignment, fling behaviour, reverse layout, overscroll (passed as
// null/false = defaults here), content, composer, $changed bits (and the defaults mask).

@Suppress("UNCHECKED_CAST")
private fun runIn(composer: Composer, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit).invoke(composer, 0)

/** LazyColumn(modifier, contentPadding, verticalArrangement, content). */
fun a(
    modifier: Modifier?, state: Any?, contentPadding: PaddingValues?, arrangement: Arrangement.Vertical?, alignment: Any?,
    fling: Any?, reverse: Boolean, overscroll: Any?, content: LazyListScope.() -> Unit, composer: Composer, changed: Int, mask: Int
) = runIn(composer) {
    // state, alignment, fling, reverse, overscroll, changed and mask are not used. The list gets
    // its own remembered scroll state. A null modifier, padding or arrangement falls back to
    // Modifier, 0 dp or Top.
    LazyColumn(
        modifier ?: Modifier, contentPadding = contentPadding ?: PaddingValues(0.dp),
        verticalArrangement = arrangement ?: Arrangement.Top, content = content
    )
}

/** LazyRow(modifier, contentPadding, horizontalArrangement, content). */
fun b(
    modifier: Modifier?, state: Any?, contentPadding: PaddingValues?, arrangement: Arrangement.Horizontal?, alignment: Any?,
    fling: Any?, reverse: Boolean, overscroll: Any?, content: LazyListScope.() -> Unit, composer: Composer, changed: Int
) = runIn(composer) {
    // Same as a, except the horizontal arrangement defaults to Start. The mask argument is absent
    // here.
    LazyRow(
        modifier ?: Modifier, contentPadding = contentPadding ?: PaddingValues(0.dp),
        horizontalArrangement = arrangement ?: Arrangement.Start, content = content
    )
}
