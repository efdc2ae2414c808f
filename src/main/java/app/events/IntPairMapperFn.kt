/*
 * classId 0 returns a pair's second element as an Int. Other ids read a start and an end Int from
 * a list and wrap br.d_2.a(start, end) in w2.p1_2.
 */
package app.events

class IntPairMapperFn(classId: Int) : (Any?) -> Any? {
    val classId: Int = classId

    override fun invoke(arg: Any?): Any? {
        when (this.classId) {
            0 -> {
                val pair = arg as Pair<*, *>
                return (pair.second as Number).toInt()
            }
        }
        val data = arg as List<Any>
        // A null entry throws NullPointerException through the !!, and a non-Int entry throws
        // ClassCastException. Both entries are required.
        val start = (data[0] as Int?)!!
        val end = (data[1] as Int?)!!

        return w2.p1_2(br.d_2.a(start, end))
    }
}
