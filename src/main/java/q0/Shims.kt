package q0

import androidx.compose.material.Colors
import androidx.compose.material.Divider
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

// Material (M2) calls whose real JVM names are mangled by Color/Dp parameters; Java passes colors as
// their packed long values.

private fun color(value: Long) = Color(value.toULong())

/** The 13-argument Colors constructor. */
fun colors(
    primary: Long, primaryVariant: Long, secondary: Long, secondaryVariant: Long, background: Long,
    surface: Long, error: Long, onPrimary: Long, onSecondary: Long, onBackground: Long, onSurface: Long,
    onError: Long, isLight: Boolean
): Colors = Colors(
    color(primary), color(primaryVariant), color(secondary), color(secondaryVariant), color(background),
    color(surface), color(error), color(onPrimary), color(onSecondary), color(onBackground), color(onSurface),
    color(onError), isLight
)

/** lightColors with the given primary/secondary colors and onSurface; the rest keep their defaults. */
fun lightColors(primary: Long, primaryVariant: Long, secondary: Long, secondaryVariant: Long, onSurface: Long): Colors =
    lightColors(
        primary = color(primary), primaryVariant = color(primaryVariant), secondary = color(secondary),
        secondaryVariant = color(secondaryVariant), onSurface = color(onSurface)
    )

/** Typography with a default family and the h4, h5 and caption styles; the rest keep their defaults. */
fun typography(fontFamily: FontFamily, h4: TextStyle, h5: TextStyle, caption: TextStyle): Typography =
    Typography(defaultFontFamily = fontFamily, h4 = h4, h5 = h5, caption = caption)

/** Divider in the given color with the default thickness and no indent. */
@Composable
fun divider(modifier: Modifier, color: Long) {
    // The thickness stays at 1.dp and the indent at 0.dp, Divider's defaults.
    Divider(modifier, color(color))
}

/** The onBackground color of a Colors, as a packed long. */
fun onBackground(colors: Colors): Long = colors.onBackground.value.toLong()

/** Text in the given color (packed long) and style; a null style takes the current text style. */
@Composable
fun text(text: String, modifier: Modifier?, color: Long, style: TextStyle?) {
    // style is passed by name because Text's next positional parameter after color is fontSize.
    androidx.compose.material.Text(
        text, modifier ?: Modifier, color(color),
        style = style ?: androidx.compose.material.LocalTextStyle.current
    )
}

/** Divider with every default (color, thickness, indent). */
@Composable
fun defaultDivider() {
    Divider()
}

/** The primary color of the current Material colors (LocalColors), as a packed long. */
fun primary(composer: androidx.compose.runtime.Composer): Long {
    // MaterialTheme.colors can only be read in a composition, hence runIn.
    var value = 0L
    // The body runs at once with changed 0, so value is set before it is returned.
    runIn(composer) { value = androidx.compose.material.MaterialTheme.colors.primary.value.toLong() }
    return value
}

/** The background color of the current Material colors (LocalColors), as a packed long. */
fun background(composer: androidx.compose.runtime.Composer): Long {
    var value = 0L
    // Same pattern as primary: read inside the composition, set before return.
    runIn(composer) { value = androidx.compose.material.MaterialTheme.colors.background.value.toLong() }
    return value
}

/** The secondary color of a Colors, as a packed long. */
fun secondary(colors: androidx.compose.material.Colors): Long = colors.secondary.value.toLong()
