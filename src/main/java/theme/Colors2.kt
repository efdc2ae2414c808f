package theme

import androidx.compose.ui.graphics.Color

/**
 * Colors of the game cards (packed long values, as the decompiled cards read them): the card's
 * background and content per theme, and the bell button's background with notifications on/off.
 */
object Colors2 {
    /**
     * Hex is 0xAARRGGBB and all are opaque. They are kept as Color.value bits, so callers pass
     * plain longs.
     */
    @JvmField val CardBackgroundDark: Long = Color(0xFF1E1E1E).value.toLong()
    @JvmField val CardBackgroundLight: Long = Color(0xFFFFFFFF).value.toLong()
    @JvmField val CardContentDark: Long = Color(0xFFFFFFFF).value.toLong()
    @JvmField val CardContentLight: Long = Color(0xFF000000).value.toLong()
    /**
     * An on/off pair for each theme, used for the bell button's background.
     */
    @JvmField val NotificationOnDark: Long = Color(0xFF1E6FD9).value.toLong()
    @JvmField val NotificationOffDark: Long = Color(0xFF444444).value.toLong()
    @JvmField val NotificationOnLight: Long = Color(0xFF0A3A82).value.toLong()
    @JvmField val NotificationOffLight: Long = Color(0xFF666666).value.toLong()
}
