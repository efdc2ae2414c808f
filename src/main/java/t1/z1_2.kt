package t1

/** SolidColor under its shrunk name (its constructor takes a Color): the packed color value a. */
class z1_2(@JvmField val a: Long)
