package entities

/** A row of the audience SDK's metric_contexts table: event and segment counts per referrer. */
class MetricContext(
    @JvmField val eventCount: Int,
    @JvmField val segmentCount: Int,
    @JvmField val id: Long,
    @JvmField val referrer: String?,
)
