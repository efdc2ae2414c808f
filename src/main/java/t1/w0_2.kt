package t1

import androidx.compose.ui.graphics.Color

/** Color under its shrunk name: the packed value (a) of an animated color; c = Color.White. */
class w0_2(@JvmField val a: Long) {
    companion object {
        @JvmField
        val c: Long = Color.White.value.toLong()
    }
}
