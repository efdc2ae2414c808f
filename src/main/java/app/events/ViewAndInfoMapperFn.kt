/*
 * classId 0 returns a field of GeoIspInformation. 1 returns a View's parent only when that parent
 * is itself a View. Other ids rebuild g3.o_2 from a two-element list.
 */
package app.events

import android.view.View
import com.welredor.android.event.api.model.GeoIspInformation

class ViewAndInfoMapperFn(classId: Int) : (Any?) -> Any? {
    val classId: Int = classId

    override fun invoke(arg: Any?): Any? {
        when (this.classId) {
            0 -> {
                val viewport = arg as GeoIspInformation
                return viewport.b
            }
            1 -> {
                val parent = (arg as View).parent
                // A parent that is not a View, such as a view root, gives null through as? rather
                // than throwing.
                return parent as? View
            }
        }
        val data = arg as List<Any>
        val first: Any? = data[0]
        // false and null are both treated as absent, and the !! then throws NullPointerException.
        // So the first entry must be present and not false.
        val viewport = (if (first == false || first == null) null else w2.i1_2.e.b.invoke(first) as g3.o_2.a_2)!!
        val linearity = viewport.a
        val parentVisible = (data[1] as Boolean?)!!
        return g3.o_2(linearity, parentVisible)
    }
}
