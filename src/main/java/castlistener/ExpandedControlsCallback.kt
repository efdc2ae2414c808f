package castlistener

/** Opens the cast expanded controls screen. */
interface ExpandedControlsCallback {
    /**
     * CastMiniController calls this each time remote playback starts playing.
     */
    fun openExpandedControls()
}
