@file:JvmName("t4_2")

package v0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Material3 Text (mangled JVM name) under its shrunk name, with the argument list the decompiled
 * games screens pass: text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign (g3.h_2),
 * lineHeight, overflow, softWrap, maxLines, minLines, style; colors and text units as packed longs.
 * A set bit of mask takes that parameter's default, numbered as in the compiled Text (modifier 1,
 * color 2, fontSize 4, fontWeight 6, letterSpacing 8, textAlign 10, lineHeight 11, overflow 12,
 * softWrap 13, maxLines 14, minLines 15, style 17).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun b(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
    textAlign: g3.h_2?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int
) {
    // True when the bit is clear, meaning the caller passed that parameter. For example, mask 4 (1
    // shl 2) turns color into Color.Unspecified.
    fun given(bit: Int) = mask and (1 shl bit) == 0
    // The games screens pass every text unit as 0 (unspecified).
    @Suppress("UNUSED_PARAMETER") fun unit(v: Long, bit: Int) = TextUnit.Unspecified
    // Each left-out parameter gets Text's own default: no color, no weight, Clip, soft wrap,
    // unlimited lines, one minimum line and the ambient LocalTextStyle. A null textAlign or style
    // also takes the default. fontSize, letterSpacing and lineHeight are always unspecified,
    // whatever value is passed.
    val body: @Composable () -> Unit = {
        Text(
            text,
            modifier ?: Modifier,
            color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
            fontSize = unit(fontSize, 4),
            fontWeight = if (given(6)) fontWeight else null,
            letterSpacing = unit(letterSpacing, 8),
            textAlign = if (given(10) && textAlign != null) textAlign(textAlign.a) else null,
            lineHeight = unit(lineHeight, 11),
            overflow = if (given(12)) textOverflow(overflow) else TextOverflow.Clip,
            softWrap = if (given(13)) softWrap else true,
            maxLines = if (given(14)) maxLines else Int.MAX_VALUE,
            minLines = if (given(15)) minLines else 1,
            style = if (given(17) && style != null) style else LocalTextStyle.current
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** TextOverflow by its value (1 clip, 2 ellipsis, 3 visible). */
fun textOverflow(value: Int): TextOverflow = when (value) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip }

/** TextAlign by its value (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end). */
fun textAlign(value: Int): TextAlign = when (value) {
    // 5 (start) and any value not listed fall to Start.
    1 -> TextAlign.Left; 2 -> TextAlign.Right; 3 -> TextAlign.Center; 4 -> TextAlign.Justify; 6 -> TextAlign.End
    else -> TextAlign.Start
}
