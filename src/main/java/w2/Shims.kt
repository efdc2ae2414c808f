package w2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// ui-text calls whose JVM names are mangled by TextUnit parameters. Sizes are given in sp; a
// letter spacing of 0 means none (unspecified).

fun textStyle(fontSizeSp: Float, fontWeight: FontWeight?, letterSpacingSp: Float): TextStyle =
    TextStyle(
        fontSize = fontSizeSp.sp, fontWeight = fontWeight,
        letterSpacing = if (letterSpacingSp == 0f) TextUnit.Unspecified else letterSpacingSp.sp
    )

/** A copy of the style with another font weight. */
fun withWeight(style: TextStyle, fontWeight: FontWeight?): TextStyle = style.copy(fontWeight = fontWeight)

/** SpanStyle with a font size in sp and a font weight (null = inherited). */
fun spanStyle(fontSizeSp: Float, fontWeight: FontWeight?): androidx.compose.ui.text.SpanStyle =
    androidx.compose.ui.text.SpanStyle(fontSize = fontSizeSp.sp, fontWeight = fontWeight)
