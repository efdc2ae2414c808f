package com.welredor.android

/** The properties sent with an SDK event, built with [Builder]. */
class EventProperties private constructor(val values: Map<String, Any?>) {

    class Builder {
        private val values = LinkedHashMap<String, Any?>()

        fun with(key: String, value: Any?): Builder = apply { values[key] = value }

        fun build() = EventProperties(values.toMap())
    }

    override fun toString() = values.toString()

    companion object {
        /** Values asking the SDK to fill in the device's ISP and geolocation. */
        const val ISP_INFO = "\$isp_info"
        const val GEO_INFO = "\$geo_info"
    }
}
