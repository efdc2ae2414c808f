package t1

import androidx.compose.ui.graphics.Color

/** Color under its shrunk name: the packed value (a) of an animated color; c = Color.White. */
class w0_2(@JvmField val a: Long) {
    /**
     * Colors pass through here as packed longs, with Color rebuilt from the same bits.
     */
    companion object {
        /**
         * Packed value of Color.White; Java reads it as a static field.
         */
        @JvmField
        val c: Long = Color.White.value.toLong()

        /** Color.Black. */
        @JvmField
        val b: Long = Color.Black.value.toLong()

        /** color.copy(alpha). */
        @JvmStatic
        fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
