package startup

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.AppLog

/**
 * Runs the app's startup [tasks] once, the first time a screen calls [initialize]; later calls
 * wait for that run and return.
 */
class AppInitializer(private val tasks: List<suspend () -> Unit> = emptyList()) {

    private val lock = Mutex()

    var initialized = false
        private set

    /** How many activities were started since the process began. */
    var startedActivities = 0
        private set

    /**
     * The Mutex makes concurrent callers wait for a running initialization instead of starting
     * another.
     */
    suspend fun initialize() = lock.withLock {
        if (initialized) return@withLock
        tasks.forEach { it() }
        // This is set only after every task returns. If one throws, the lock is released and the
        // next call runs all the tasks again.
        initialized = true
        AppLog.debug("AppInitializer: ${tasks.size} startup tasks done")
    }

    fun onActivityStarted() {
        startedActivities++
    }
}
