/*
 * classId 0 returns a field of an SdkConfiguration. Every other id casts the argument to Float,
 * passes it to g3.f_2.a_2.a and returns it wrapped in g3.f_2.a_2.
 */
package app.events

import com.welredor.android.config.api.model.SdkConfiguration

class FloatWrapperFn(classId: Int) : (Any?) -> Any? {
    val classId: Int = classId

    override fun invoke(arg: Any?): Any? {
        when (this.classId) {
            0 -> {
                val config = arg as SdkConfiguration
                return config.t
            }
        }
        val startTime = arg as Float
        // Validates the value before wrapping it.
        g3.f_2.a_2.a(startTime)
        return g3.f_2.a_2(startTime)
    }
}
