package session

/**
 * The user's session in the app's screens: when it began. The web home tab and the "Mais" tab
 * hold it for as long as they live.
 */
class Session {
    /**
     * Wall-clock milliseconds at construction, fixed for the object's life.
     */
    val startedAt: Long = System.currentTimeMillis()
}
