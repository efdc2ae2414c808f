package q0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// Material (M2) composables under the shrunk holder names the decompiled sections screens call
// (q0.f5_2.b = Text, q0.z0_2.a = Divider, q0.l3_2.a = Scaffold, q0.m_2.c = TopAppBar, q0.b2_2.a =
// Icon): their JVM names are mangled by Color/Dp/TextUnit parameters. Each takes the decompiled
// argument list (colors and text units as packed longs, Dp as float, the composer, the $changed
// bits and the defaults mask, whose set bit N takes parameter N's default) and runs the real call
// in a composable group on the given composer.

@Suppress("UNCHECKED_CAST")
internal fun runIn(composer: Composer, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit).invoke(composer, 0)

/**
 * Infix and binds tighter than !=. For example, a mask of 0b0110 gives bits 1 and 2 their
 * defaults.
 */
internal fun Int.default(bit: Int) = this and (1 shl bit) != 0

/**
 * The ULong holds the color's packed bits unchanged; Color.value.toLong() gives the same long
 * back.
 */
internal fun packedColor(value: Long) = Color(value.toULong())

/** A packed TextUnit (unit type in the high 32 bits, value bits in the low 32). */
internal fun textUnit(packed: Long): TextUnit = when (packed ushr 32) {
    // For example, (1L shl 32) or 16f.toRawBits() gives 16.sp. A high word other than 1 or 2 gives
    // Unspecified.
    1L -> Float.fromBits(packed.toInt()).sp
    2L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

object f5_2 {
    /** Text; the mask counts Text's 17 parameters (fontStyle, fontFamily, textDecoration are not passed). */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: g3.h_2?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int
    ) = runIn(composer) {
        // fontStyle, fontFamily and textDecoration are always null. Only an overflow of 2 gives
        // Ellipsis; any other value clips. A default bit 12 forces softWrap on. textAlign.a - 1
        // indexes TextAlign.values(), so a value outside 1..size throws. A null onTextLayout
        // becomes a no-op.
        Text(
            text, if (mask.default(1)) Modifier else modifier ?: Modifier,
            if (mask.default(2)) Color.Unspecified else packedColor(color),
            if (mask.default(3)) TextUnit.Unspecified else textUnit(fontSize), null, fontWeight, null,
            if (mask.default(7)) TextUnit.Unspecified else textUnit(letterSpacing), null,
            if (mask.default(9) || textAlign == null) null else TextAlign.values()[textAlign.a - 1],
            if (mask.default(10)) TextUnit.Unspecified else textUnit(lineHeight),
            if (mask.default(11)) TextOverflow.Clip else TextOverflow.Ellipsis.takeIf { overflow == 2 } ?: TextOverflow.Clip,
            mask.default(12) || softWrap, if (mask.default(13)) Int.MAX_VALUE else maxLines,
            if (mask.default(14)) 1 else minLines, onTextLayout ?: {},
            if (mask.default(16) || style == null) androidx.compose.material.LocalTextStyle.current else style
        )
    }
}

object z0_2 {
    /** Divider(modifier, color, thickness, startIndent). */
    @JvmStatic
    fun a(modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int, mask: Int) =
        runIn(composer) {
            // Bit 1 is the color. When it is set, every argument but the modifier is dropped, even
            // a thickness or indent that was passed.
            if (mask.default(1)) Divider(modifier ?: Modifier) else Divider(
                modifier ?: Modifier, packedColor(color), if (mask.default(2)) 1.dp else thickness.dp,
                if (mask.default(3)) 0.dp else startIndent.dp
            )
        }
}

object l3_2 {
    /** Scaffold with a top bar and content (the other slots are passed empty here). */
    @JvmStatic
    fun a(
        modifier: Modifier?, scaffoldState: Any?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?,
        fab: Any?, fabPosition: Int, fabDocked: Boolean, drawerContent: Any?, drawerElevation: Float, drawerScrimColor: Long,
        backgroundColor: Long, contentColor: Long, drawerBackgroundColor: Long, drawerContentColor: Long,
        content: Any, composer: Composer, changed: Int, mask: Int
    ) = runIn(composer) {
        // Only modifier, topBar and content reach Scaffold. The state, bottom bar, fab, drawer and
        // colour arguments are ignored. A null topBar becomes an empty bar.
        @Suppress("UNCHECKED_CAST")
        Scaffold(modifier ?: Modifier, topBar = topBar?.composableOf<@Composable () -> Unit>() ?: {}, content = content.composableOf())
    }
}

object m_2 {
    /** TopAppBar(title, modifier, navigationIcon, actions, backgroundColor, contentColor, elevation). */
    @JvmStatic
    fun c(
        title: Any, modifier: Modifier?, navigationIcon: Any?,
        actions: (@Composable RowScope.() -> Unit)?, backgroundColor: Long, contentColor: Long, elevation: Float,
        composer: Composer, changed: Int, mask: Int
    ) = runIn(composer) {
        // Computed first because the default content color is derived from this background.
        val background = if (mask.default(4)) MaterialTheme.colors.primarySurface else packedColor(backgroundColor)
        // Bit 6 gives AppBarDefaults.TopAppBarElevation. A navigationIcon that is not a matching
        // lambda is dropped, and a null actions becomes empty.
        TopAppBar(
            title as @Composable () -> Unit, modifier ?: Modifier, navigationIcon as? @Composable () -> Unit, actions ?: {}, background,
            if (mask.default(5)) contentColorFor(background) else packedColor(contentColor),
            if (mask.default(6)) AppBarDefaults.TopAppBarElevation else elevation.dp
        )
    }
}

object b2_2 {
    /** Icon(painter, contentDescription, modifier, tint). */
    @JvmStatic
    fun a(painter: Painter, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        runIn(composer) {
            // The default tint is the current content color at the current content alpha, as Icon
            // uses by default.
            Icon(
                painter, description, modifier ?: Modifier,
                if (mask.default(3)) LocalContentColor.current.copy(alpha = LocalContentAlpha.current) else packedColor(tint)
            )
        }
}

/**
 * An unchecked cast to a composable function type: a Kotlin cast to a function type checks the
 * arity, which a ComposableLambdaImpl (Function2 first among its FunctionN interfaces) fails.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.composableOf(): T = this as T
