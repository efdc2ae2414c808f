/*
 * Behavior is chosen once by classId: 0 returns a field of an SdkConfiguration, and every other id
 * rebuilds a g3.f_2 from a three-element list. Each list element goes through its own invoked
 * converter, and the `a` of each result becomes one constructor argument, in list order.
 */
package app.events

import com.welredor.android.config.api.model.SdkConfiguration

class ConfigMapperFn(classId: Int) : (Any?) -> Any? {
    val classId: Int = classId

    override fun invoke(arg: Any?): Any? {
        when (this.classId) {
            0 -> {
                val config = arg as SdkConfiguration
                return config.u
            }
        }
        // Restores a saved three-part value from its list form.
        val data = arg as List<Any>
        val first: Any? = data[0]
        // A null element throws NullPointerException through the !!, and a converter result of the
        // wrong type throws ClassCastException. So all three elements must be present and each
        // must match its own converter.
        val startTime = first?.let { w2.b1_2.B.b.invoke(it) as g3.f_2.a_2 }!!
        val second: Any? = data[1]
        val sliceDwellTime = second?.let { w2.b1_2.C.b.invoke(it) as g3.f_2.c_2 }!!
        val third: Any? = data[2]
        val viewTime = third?.let { w2.b1_2.D.b.invoke(it) as g3.f_2.b_2 }!!
        return g3.f_2(
            startTime.a,
            sliceDwellTime.a,
            viewTime.a
        )
    }
}
