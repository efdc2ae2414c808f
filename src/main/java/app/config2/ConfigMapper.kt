/*
 * Maps a value by kind: kind 0 reads a configuration's observed setting, and any other kind wraps
 * an Int in PrimitiveValue.
 */
package app.config2

import com.welredor.android.config.api.model.SdkConfiguration
import wrappers.PrimitiveValue

class ConfigMapper(val kind: Int): (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> (o as SdkConfiguration).observedSetting
        else -> PrimitiveValue(o as Int)
    }
}
