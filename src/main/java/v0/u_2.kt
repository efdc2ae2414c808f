package v0

import androidx.compose.material3.ColorScheme

/**
 * ColorScheme under its shrunk name: its color getters have mangled JVM names, so the colors the
 * games screens read are copied out as packed longs, under the shrunk field names (declaration
 * order): a primary, f secondary, n background, o onBackground, q onSurface, w error.
 */
class u_2(scheme: ColorScheme) {
    /**
     * The colors are copied once here, so an instance keeps the scheme it was built from. Each
     * value is Color's packed bits read as a Long.
     */
    @JvmField val a: Long = scheme.primary.value.toLong()
    @JvmField val f: Long = scheme.secondary.value.toLong()
    @JvmField val n: Long = scheme.background.value.toLong()
    @JvmField val o: Long = scheme.onBackground.value.toLong()
    @JvmField val q: Long = scheme.onSurface.value.toLong()
    @JvmField val w: Long = scheme.error.value.toLong()
}
