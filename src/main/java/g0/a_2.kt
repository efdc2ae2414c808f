@file:JvmName("a_2")

package g0

/** The layout library's throwIllegalArgumentException under its shrunk name. */
fun a(message: String): Nothing = throw IllegalArgumentException(message)
