package settings

/** Features switched on and off by remote configuration, with their remote key and default. */
enum class RemoteFeature(val key: String, val defaultEnabled: Boolean) {
    /**
     * The key must match the remote configuration key. The default applies until a value is
     * fetched.
     */
    CAST_ENABLED("cast_enabled", false),
}
