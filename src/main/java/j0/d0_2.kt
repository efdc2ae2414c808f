@file:JvmName("d0_2")

package j0

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * HorizontalPager(state, modifier, ..., pageContent) (mangled JVM name) under its shrunk name; the
 * arguments between the modifier and the page content are passed at their defaults.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun a(
    state: PagerState, modifier: Modifier, contentPadding: Any?, pageSize: Any?, pageSpacing: Float,
    verticalAlignment: Any?, flingBehavior: Any?, reverseLayout: Boolean, key: Any?, nestedScroll: Any?,
    snapPosition: Any?, pageContent: Any, composer: Composer, changed: Int
) {
    // Only state, modifier and pageContent reach HorizontalPager. Padding, page size, spacing,
    // alignment, fling, reverse layout, key, nested scroll and snap position take their defaults.
    val body: @Composable () -> Unit = {
        HorizontalPager(state, modifier, pageContent = pageContent.composableOf<@Composable PagerScope.(Int) -> Unit>())
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** Unchecked: a Kotlin function-type cast checks the arity, which a ComposableLambdaImpl fails. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any.composableOf(): T = this as T
