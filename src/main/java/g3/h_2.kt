package g3

/** TextAlign under its shrunk name (a value class): the align value (1 left ... 3 center ... 6 end). */
class h_2(@JvmField val a: Int)
