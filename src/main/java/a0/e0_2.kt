package a0

/** BorderStroke under its shrunk name (its constructor takes a Dp): width a in dp, solid color b. */
class e0_2(@JvmField val a: Float, @JvmField val b: t1.z1_2)
