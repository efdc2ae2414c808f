package settings

/** The remote feature switches: the values fetched last ([update]), else each feature's default. */
class RemoteSettings {

    private val values = mutableMapOf<String, Boolean>()

    /**
     * A feature absent from every fetch reports its default.
     */
    fun isEnabled(feature: RemoteFeature): Boolean = values[feature.key] ?: feature.defaultEnabled

    /** Takes the switches fetched from remote configuration, by key. */
    fun update(fetched: Map<String, Boolean>) {
        // putAll merges, so a key left out of a later fetch keeps its earlier value.
        values.putAll(fetched)
    }
}
