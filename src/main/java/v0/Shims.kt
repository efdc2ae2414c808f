package v0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Material3 calls of the games screens whose JVM names are mangled by Color/Dp parameters; colors
// travel as packed longs, composable slots as the decompiled lambda objects.

private fun color(value: Long) = Color(value.toULong())

/**
 * Unchecked: a value of the wrong type fails only when it is invoked, not here.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Any.composableOf(): T = this as T

/** Scaffold(modifier, topBar, bottomBar, snackbarHost, fab, fabPosition, containerColor, contentColor, insets, content). */
@Suppress("UNUSED_PARAMETER")
fun scaffold(
    modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, fab: Any?, fabPosition: Int,
    containerColor: Long, contentColor: Long, insets: Any?, content: Any, composer: Composer, changed: Int
) {
    // Wrapped in a composable lambda so it can be run with the caller's composer below.
    val body: @Composable () -> Unit = {
        Scaffold(
            modifier ?: Modifier,
            topBar = topBar?.composableOf() ?: {},
            bottomBar = bottomBar?.composableOf() ?: {},
            snackbarHost = snackbarHost?.composableOf() ?: {},
            floatingActionButton = fab?.composableOf() ?: {},
            containerColor = color(containerColor),
            contentColor = if (contentColor == 0L) contentColorFor(color(containerColor)) else color(contentColor),
            content = content.composableOf<@Composable (PaddingValues) -> Unit>()
        )
    }
    // Invoked with the caller's composer; 0 as the changed flags marks no argument as known
    // unchanged.
    body.composableOf<(Composer, Int) -> Unit>().invoke(composer, 0)
}

/** The ColorScheme constructor (48 colors in declaration order, surfaceTint 20th); the last argument is unused. */
@Suppress("UNUSED_PARAMETER")
fun colorScheme(
    primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long,
    secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long, tertiary: Long,
    onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long, background: Long, onBackground: Long,
    surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long,
    inverseSurface: Long, inverseOnSurface: Long, error: Long, onError: Long, errorContainer: Long,
    onErrorContainer: Long, outline: Long, outlineVariant: Long, scrim: Long, surfaceBright: Long, surfaceDim: Long,
    surfaceContainer: Long, surfaceContainerHigh: Long, surfaceContainerHighest: Long, surfaceContainerLow: Long,
    surfaceContainerLowest: Long, primaryFixed: Long, primaryFixedDim: Long, onPrimaryFixed: Long,
    onPrimaryFixedVariant: Long, secondaryFixed: Long, secondaryFixedDim: Long, onSecondaryFixed: Long,
    onSecondaryFixedVariant: Long, tertiaryFixed: Long, tertiaryFixedDim: Long, onTertiaryFixed: Long,
    onTertiaryFixedVariant: Long, unused: Any?
): ColorScheme = ColorScheme(
    color(primary), color(onPrimary), color(primaryContainer), color(onPrimaryContainer), color(inversePrimary),
    color(secondary), color(onSecondary), color(secondaryContainer), color(onSecondaryContainer), color(tertiary),
    color(onTertiary), color(tertiaryContainer), color(onTertiaryContainer), color(background), color(onBackground),
    color(surface), color(onSurface), color(surfaceVariant), color(onSurfaceVariant), color(surfaceTint),
    color(inverseSurface), color(inverseOnSurface), color(error), color(onError), color(errorContainer),
    color(onErrorContainer), color(outline), color(outlineVariant), color(scrim), color(surfaceBright), color(surfaceDim),
    color(surfaceContainer), color(surfaceContainerHigh), color(surfaceContainerHighest), color(surfaceContainerLow),
    color(surfaceContainerLowest), color(primaryFixed), color(primaryFixedDim), color(onPrimaryFixed),
    color(onPrimaryFixedVariant), color(secondaryFixed), color(secondaryFixedDim), color(onSecondaryFixed),
    color(onSecondaryFixedVariant), color(tertiaryFixed), color(tertiaryFixedDim), color(onTertiaryFixed),
    color(onTertiaryFixedVariant)
)

/** lightColorScheme() with every default. */
fun lightScheme(): ColorScheme = lightColorScheme()

/** Tab(selected, onClick, modifier, enabled, text) with the default colors; bit of mask 3 keeps enabled's default. */
@Suppress("UNUSED_PARAMETER")
fun tab(
    selected: Boolean, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, text: Any?,
    selectedContentColor: Long, unselectedContentColor: Long, composer: Composer, changed: Int
) {
    // Only selected, onClick, modifier and text are passed, so the tab keeps its default colors.
    val body: @Composable () -> Unit = {
        Tab(selected, onClick, modifier ?: Modifier, text = text?.composableOf())
    }
    // Invoked with the caller's composer; 0 as the changed flags marks no argument as known
    // unchanged.
    body.composableOf<(Composer, Int) -> Unit>().invoke(composer, 0)
}

/** The tab row's indicator under the given tab position, in the given color (16 = the default color). */
@Suppress("UNUSED_PARAMETER")
fun tabIndicator(position: TabPosition, color: Long, composer: Composer, changed: Int) {
    // 16 is the packed value of Color.Unspecified; any other value is used as the indicator color.
    val body: @Composable () -> Unit = {
        if (color == 16L) TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(position))
        else TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(position), color = color(color))
    }
    // Invoked with the caller's composer; 0 as the changed flags marks no argument as known
    // unchanged.
    body.composableOf<(Composer, Int) -> Unit>().invoke(composer, 0)
}

/**
 * TopAppBar(title) with the bar colors: container, scrolled container, navigation icon, title and
 * action icon colors as packed longs, each 16 (unspecified) taking the default.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
fun topAppBar(
    title: Any, container: Long, scrolled: Long, navigationIcon: Long, titleColor: Long, actionIcon: Long,
    composer: Composer, changed: Int
) {
    // The colors are positional, in this order: container, scrolled container, navigation icon,
    // title, action icon.
    val body: @Composable () -> Unit = {
        val colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(
            color(container), color(scrolled), color(navigationIcon), color(titleColor), color(actionIcon)
        )
        TopAppBar(title = title.composableOf(), colors = colors)
    }
    // Invoked with the caller's composer; 0 as the changed flags marks no argument as known
    // unchanged.
    body.composableOf<(Composer, Int) -> Unit>().invoke(composer, 0)
}

/** Text(annotated text) with a font weight and style; the color follows the content color. */
@Suppress("UNUSED_PARAMETER")
fun annotatedText(text: androidx.compose.ui.text.AnnotatedString, fontWeight: androidx.compose.ui.text.font.FontWeight?,
    style: androidx.compose.ui.text.TextStyle, composer: Composer) {
    // No color is passed, so the text takes the current content color.
    val body: @Composable () -> Unit = { androidx.compose.material3.Text(text, fontWeight = fontWeight, style = style) }
    // Invoked with the caller's composer; 0 as the changed flags marks no argument as known
    // unchanged.
    body.composableOf<(Composer, Int) -> Unit>().invoke(composer, 0)
}
