package t0

/** A material icon's cached vector under its shrunk holder name (built on first use). */
object b_2 {
    @JvmField
    var a: z1.d_2? = null
}
