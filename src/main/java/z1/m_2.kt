package z1

/** PathFillType under its shrunk name: a = NonZero (0). */
object m_2 {
    @JvmField
    val a: Int = 0
}
