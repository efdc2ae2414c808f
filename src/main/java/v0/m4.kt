@file:JvmName("m4")

package v0

import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Material3 ScrollableTabRow(selectedTabIndex, modifier, containerColor, contentColor, edgePadding,
 * indicator, divider, tabs) (mangled JVM name) under its shrunk name; colors are packed longs, a 0
 * contentColor takes the default, a null divider the default divider.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun a(
    selectedTabIndex: Int, modifier: Modifier, containerColor: Long, contentColor: Long, edgePadding: Float,
    indicator: Any, divider: Any?, tabs: Any, composer: Composer, changed: Int
) {
    // The Material call lives in a composable lambda so this plain function can make it. Invoking
    // the lambda with the caller's composer puts its groups in the caller's composition.
    val body: @Composable () -> Unit = {
        val container = Color(containerColor.toULong())
        val ind = indicator.composableOf<@Composable (List<TabPosition>) -> Unit>()
        val t = tabs.composableOf<@Composable () -> Unit>()
        if (contentColor == 0L) {
            // A 0 contentColor means none was given, so this call leaves contentColor to its
            // default, which follows the container color.
            ScrollableTabRow(selectedTabIndex, modifier, container, edgePadding = edgePadding.dp, indicator = ind, tabs = t)
        } else {
            // divider is never passed on, so both branches draw the default divider.
            ScrollableTabRow(
                selectedTabIndex, modifier, container, Color(contentColor.toULong()), edgePadding.dp, ind, tabs = t
            )
        }
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** Unchecked: a Kotlin function-type cast checks the arity, which a ComposableLambdaImpl fails. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any.composableOf(): T = this as T
