package tracking

/** The parameters of an analytics event: the event's name. */
class TrackingParams(@JvmField val event: String)
